/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, or an empty string for empty
 * or null input.
 */
package quaranix.com.palmaccount.data.encryption;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5{
    public static String md5(String string){

        if(TextUtils.isEmpty(string)){
            return "";
        }
        MessageDigest md5 = null;
        try{
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for(byte b : bytes){
                // Masking with 0xff stops sign extension: byte -1 gives "ff", not "ffffffff". The
                // zero padding keeps every byte at two digits, so the result is always 32
                // characters.
                String temp = Integer.toHexString(b & 0xff);
                if(temp.length() == 1){
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        }catch(NoSuchAlgorithmException e){
            e.printStackTrace();
        }
        return "";
    }
}
