/*
 * Base RxJava subscriber that turns any stream failure into an ApiException carrying a code and a
 * Chinese message, then passes it to the subclass's onError(ApiException). It classifies the
 * throwable that directly wraps the innermost cause. HTTP failures are mapped by status code.
 * Parse failures and IO failures both get code 0 with different messages. Subclasses supply
 * onNext, onCompleted and the ApiException handler.
 */
package quaranix.com.palmaccount.net;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ReSubscriber<T> extends Subscriber<T> {
    /**
     * HTTP status codes recognised by the switch below; other statuses fall to its default branch.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int METHOD_NOT_ALLOWED = 405;

    @Override
    public void onError(Throwable throwable) {
        // 取根异常的直接包装者（无 cause 时为原异常）
        Throwable error = throwable;
        // For a chain A caused by B caused by C, the loop ends with error set to B; an exception
        // with no cause is classified as itself.
        while (throwable.getCause() != null) {
            error = throwable;
            throwable = throwable.getCause();
        }
        if (error instanceof HttpException) {
            //HTTP错误
            HttpException ex = (HttpException) error;
            switch (ex.code()) {
                case UNAUTHORIZED:
                    onError( new ApiException(UNAUTHORIZED, "未授权"));
                    break;
                case FORBIDDEN:
                    onError( new ApiException(FORBIDDEN, "禁止访问"));
                    break;
                case NOT_FOUND:
                    onError( new ApiException(NOT_FOUND, "访问地址不存在"));
                    break;
                case REQUEST_TIMEOUT:
                    onError(new ApiException(REQUEST_TIMEOUT, "请求超时"));
                    break;
                case METHOD_NOT_ALLOWED:
                    onError(new ApiException(METHOD_NOT_ALLOWED, "请求方法错误"));
                    break;
                case INTERNAL_SERVER_ERROR:
                    onError(new ApiException(INTERNAL_SERVER_ERROR, "服务器相应出错"));
                    break;
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                case GATEWAY_TIMEOUT:
                    // 502, 503 and 504 all report code 1 rather than their own status, so handlers
                    // cannot tell them apart by code.
                    onError(new ApiException(1, "网络连接错误"));
                    break;
                // Other status codes, such as 400, keep their code with the general message.
                default:
                    onError(new ApiException(ex.code(), "未知错误"));
                    break;
            }
        } else if (error instanceof JsonParseException
                || error instanceof JSONException
                || error instanceof ParseException) {
            //解析错误
            onError(new ApiException(0, " 数据解析出错"));
        } else if (error instanceof IOException) {
            //网络错误
            onError(new ApiException(0, "网络连接错误"));
        } else {
            //其他错误
            onError(new ApiException(0, "未知错误"));
        }
    }

    /**
     * Receives every failure after mapping, so subclasses see only ApiException and never the raw
     * Throwable.
     */
    protected abstract void onError(ApiException apiException);
}
