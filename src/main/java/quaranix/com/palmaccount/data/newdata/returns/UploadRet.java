/*
 * Response to an image upload: a success flag and a message only, with no result payload.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 上传图片
 */
public class UploadRet {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
