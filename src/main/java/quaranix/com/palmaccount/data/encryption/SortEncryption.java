/*
 * Turns an object's declared fields into a string map by reflection, sorts it by key, and joins
 * the entries into key=value pairs separated by '&'. getMapParams feeds sortMapByKey, whose
 * ordered TreeMap lets both query builders produce the same string for the same field values. Each
 * builder leaves out a fixed set of keys.
 */
package quaranix.com.palmaccount.data.encryption;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SortEncryption {

    /**
     * Uses only fields declared on the runtime class itself. Values go through String.valueOf, so
     * a null field is stored as the text "null", never as null. A read failure stops the loop and
     * returns the entries collected so far.
     */
    public static Map<String, String> getMapParams(Object obj) {
        Field[] fields = obj.getClass().getDeclaredFields();
        Map<String, String> map = new HashMap<String, String>();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                map.put(field.getName(), String.valueOf(field.get(obj)));
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Returns the same name-to-text map as getMapParams; unlike it, this is an instance method.
     */
    public Map<String, String> getMapParamsValue(Object obj) {
        List<String> list = new ArrayList<>(getMapParams(obj).keySet());
        StringBuilder stringBuilder = new StringBuilder();
        Field[] fields = obj.getClass().getDeclaredFields();
        Map<String, String> map = new HashMap<String, String>();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                map.put(field.getName(), String.valueOf(field.get(obj)));
                stringBuilder.append(field.getName()+"="+field.get(obj)+"&");
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return map;
    }
    /**
     * The object needs at least one declared field: sortMapByKey returns null for an empty map,
     * and keySet would then throw. Example: fields b="2", a="1", sign="x", c="" give "a=1&b=2",
     * since sign is excluded and empty values are skipped.
     */
    public static String getQueryStringClass(Object object) {
        Map<String, String> paramsMap = sortMapByKey(getMapParams(object));
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        Set<String> keySet = paramsMap.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = paramsMap.get(key);
            if (!key.equals("sign") && !key.equals("timemills") && !key.equals("access_token") && !key.equals("serialVersionUID") && !key.equals("$change")&& !key.equals("imgBase64") && null != value && !value.equals("")) {
                // The counter i counts written pairs, so '&' goes only between pairs and never at
                // the start.
                if (i != 0) {
                    stringBuilder.append('&');
                }
                stringBuilder.append(key);
                stringBuilder.append('=');
                stringBuilder.append(value);
                i++;
            }
        }

        return stringBuilder.toString();
    }
    /**
     * Same as getQueryStringClass, but it also leaves out pass and username and keeps empty
     * values, so c="" appears as "c=". The result is logged at error level before it is returned.
     */
    public static String getQueryStringClass4Temp(Object object) {
        Map<String, String> paramsMap = sortMapByKey(getMapParams(object));
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        Set<String> keySet = paramsMap.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = paramsMap.get(key);
            if (!key.equals("sign") && !key.equals("timemills") && !key.equals("access_token") && !key.equals("serialVersionUID") && !key.equals("$change")&& !key.equals("imgBase64") && !key.equals("pass") && !key.equals("username") && null != value) {
                if (i != 0) {
                    stringBuilder.append('&');
                }
                stringBuilder.append(key);
                stringBuilder.append('=');
                stringBuilder.append(value);
                i++;
            }
        }

        Log.e("String" ,stringBuilder.toString());

        return stringBuilder.toString();
    }
    public static void getFormData(Object object) {
        Map<String, String> paramsMap = getMapParams(object);
        Set<String> keySet = paramsMap.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = paramsMap.get(key);
        }
    }

    /**
     * Returns null, not an empty map, for null or empty input. Otherwise it copies the entries
     * into a TreeMap, so iteration follows key order.
     */
    public static Map<String,String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        Map<String, String> sortMap = new TreeMap<String, String>(new MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }
    /**
     * Uses String.compareTo, a case-sensitive comparison by UTF-16 code unit, so "Z" sorts before
     * "a".
     */
    static class MapKeyComparator implements Comparator<String> {
        @Override
        public int compare(String str1, String str2) {
            return str1.compareTo(str2);
        }
    }
}
