/*
 * Builds an SSLContext whose trust managers accept the certificates stored in a BKS keystore
 * bundled as a raw resource. Each call makes a new context, saves it in a static field and returns
 * that field. The keystore is loaded, a trust-manager factory is initialised from it, and only
 * then is the context initialised with the resulting trust managers.
 */
package quaranix.com.palmaccount.net;

import android.content.Context;
import android.util.Log;

import quaranix.com.palmaccount.R;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class Https {
    private static final String CLIENT_TRUST_PASSWORD = "KEYSTORE_PASSWORD_PLACEHOLDER";//密钥
    private static final String CLIENT_AGREEMENT = "SSL"; //使用协议
    private static final String CLIENT_TRUST_MANAGER = "X509";
    private static final String CLIENT_TRUST_KEYSTORE = "BKS";
    /**
     * Shared by all callers and replaced on every call; if an exception is thrown, the method
     * returns whatever this holds at that moment.
     */
    private static SSLContext sslContext;

    public static SSLContext getSslSocket(Context context){
        try {
            // 指定信任哪些证书
             sslContext = SSLContext.getInstance(CLIENT_AGREEMENT);
            //指定 TrustManager 的验证算法
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(CLIENT_TRUST_MANAGER);
            //指定密钥库的密钥容器
            KeyStore tks = KeyStore.getInstance(CLIENT_TRUST_KEYSTORE);
            //加载信任的证书
            InputStream is = context.getResources().openRawResource(R.raw.zzkj_test);
            //证书的密码
            try {
                tks.load(is, CLIENT_TRUST_PASSWORD.toCharArray());
            } finally {
                // Runs even when load throws, so the resource stream is closed on both paths.
                is.close();
            }
            //初始化 TrustManagerFactory
            tmf.init(tks);
            // Null key managers mean no client certificate is offered; a null SecureRandom makes
            // the context use its default source.
            sslContext.init(null, tmf.getTrustManagers(), null);

        }catch (Exception e){
            Log.e("SslContextFactory", e.getMessage());
        }
        return sslContext;
    }

}
