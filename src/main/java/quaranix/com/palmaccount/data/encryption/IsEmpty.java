/*
 * Checks form input before requests are built: a reflective check over every declared field of an
 * object, and three form-specific validators for registration, sending a code and adding a member.
 * Each form validator tests its fields in a fixed order and stops at the first failure. On failure
 * it shows a short toast through the application context and returns false. True means every check
 * passed, so callers proceed only on true.
 */
package quaranix.com.palmaccount.data.encryption;

import android.text.TextUtils;
import android.widget.Toast;

import quaranix.com.palmaccount.app.App;
import quaranix.com.palmaccount.data.newdata.req.RegisterReq;
import quaranix.com.palmaccount.data.requests.publicdata.RegisterRequests;

import java.lang.reflect.Field;

public class IsEmpty {
    /**
     * Returns true only when every field declared directly on the runtime class (not inherited)
     * renders to non-empty text. A null field becomes the text "null" through String.valueOf, so
     * it counts as filled. If reading a field throws, the loop stops there and only the fields
     * counted so far decide the result.
     */
    public static boolean isDataEmpty(Object object) {
        Field[] fields = object.getClass().getDeclaredFields();
        int errNum = 0;
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                if (TextUtils.isEmpty(String.valueOf(field.get(object)))) {
                    errNum++;
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (errNum > 0) {
            return false;
        }
        return true;
    }
    /**
     * Checks contact, phone, industry, scale, company name, SMS code and password, in that order;
     * only the first missing one is reported. The password must then equal pssConf exactly, so a
     * null or differently cased confirmation fails.
     */
    public static boolean isRegisterEmpty(RegisterRequests registerRequests,String pssConf){

        if(TextUtils.isEmpty(registerRequests.getContact())){
            Toast.makeText(App.getContext(),"联系人不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(registerRequests.getContactPhone())){
            Toast.makeText(App.getContext(),"联系电话不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(registerRequests.getCorpIndustry())){
            Toast.makeText(App.getContext(),"行业不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(registerRequests.getTaxScale())){
            Toast.makeText(App.getContext(),"企业规模不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(registerRequests.getCorpName())){
            Toast.makeText(App.getContext(),"企业名称不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(registerRequests.getSmsCode())){
            Toast.makeText(App.getContext(),"验证码不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(registerRequests.getPass())){
            Toast.makeText(App.getContext(),"密码不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        // Reached only with a non-empty password, so equals cannot be called on null here.
        if(!registerRequests.getPass().equals(pssConf)){
            Toast.makeText(App.getContext(),"两次密码不一致",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static boolean isSendCodeEmpty(RegisterReq req, String pssConf, String mark){
        if(TextUtils.isEmpty(req.getContact())){
            Toast.makeText(App.getContext(),"联系人不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(req.getCellphone())){
            Toast.makeText(App.getContext(),"联系电话不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        // Company name is required only when mark is "1"; for any other mark, including null, an
        // empty name passes.
        if(TextUtils.isEmpty(req.getCorpName()) && "1".equals(mark)){
            Toast.makeText(App.getContext(),"企业名称不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(req.getPwd())){
            Toast.makeText(App.getContext(),"密码不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!req.getPwd().equals(pssConf)){
            Toast.makeText(App.getContext(),"两次密码不一致",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static boolean isAddMemberDataEmpty(String name,String tel,String pwd,String pwdConf){
        if(TextUtils.isEmpty(name)){
            Toast.makeText(App.getContext(),"姓名不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(tel)){
            Toast.makeText(App.getContext(),"手机号不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only a minimum length is enforced: a 10-digit number fails, while 11 or more characters
        // of any kind pass.
        if(tel.length()<11){
            Toast.makeText(App.getContext(),"手机号长度不符",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(pwd)){
            Toast.makeText(App.getContext(),"密码不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!pwd.equals(pwdConf)){
            Toast.makeText(App.getContext(),"两次输入的密码不符",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

}
