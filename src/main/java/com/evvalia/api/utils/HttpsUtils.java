/*
 * Builds the socket factory and trust manager an OkHttp client needs from the platform's default
 * trust store, once and only when first asked. getHttpsConfig is synchronized, so concurrent first
 * callers share one SSLParams, and later calls return the cached pair.
 */
package com.evvalia.api.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for the OkHttp client: the platform's default trust store, nothing trusted beyond it.
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    private static SSLParams sslParams;

    public static synchronized SSLParams getHttpsConfig() {
        if (sslParams == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default CA certificates.
                factory.init((KeyStore) null);
                X509TrustManager trustManager = null;
                // The first X509TrustManager found is kept, because OkHttp takes it together with
                // the socket factory to check certificate chains.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) manager;
                        break;
                    }
                }
                if (trustManager == null) {
                    throw new IllegalStateException("no X509TrustManager");
                }
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{trustManager}, null);
                SSLParams params = new SSLParams();
                params.sSLSocketFactory = context.getSocketFactory();
                params.trustManager = trustManager;
                // Assigned only after both parts are built, so a failure leaves it null and the
                // next call tries again.
                sslParams = params;
            } catch (GeneralSecurityException e) {
                // Checked security errors are rethrown as an unchecked exception that callers do
                // not have to declare.
                throw new IllegalStateException(e);
            }
        }
        return sslParams;
    }
}
