/*
 * Performs one blocking HTTPS GET or POST and returns the response body as a string, or null on
 * any exception or non-2xx status. The request method builds a TLS socket factory from the
 * platform's default X509 trust manager (b() feeding a(X509TrustManager)). It then sends the
 * optional body and decodes the response with the charset parsed from Content-Type and the
 * stream-draining helper. Callers reach the one shared instance through a() and the nested holder
 * class.
 */
package com.bytedance.sdk.openadsdk.api.plugin.a;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class c {
    /**
     * The holder's static field is created when that nested class is first initialized, so lazy
     * creation needs no locking.
     */
    public static c a() {
        return a.a();
    }

    // 解析服务器返回的编码格式
    private static String a(String contentType, String defaultCharset) {
        String charset;
        // Only parameters after the first semicolon are checked, and the key match is exact:
        // "text/html; charset=GBK" yields "GBK", but "Charset=GBK" returns the default.
        if (contentType != null) {
            // type like: text/html;charset=GBK
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                charset = params[i].trim();
                String[] pair = charset.split("=");
                if (pair.length == 2 && pair[0].equals("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    private SSLSocketFactory a(X509TrustManager trustManager) throws IOException {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");

            // A GeneralSecurityException from getInstance or init is rethrown below as
            // IOException.
            sslContext.init(null, new TrustManager[]{trustManager}, null);

            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException("No System TLS", e);
        }
    }

    private c() {
    }

    // 保存输入流，返回byte[]
    private static byte[] a(InputStream inStream, int stepCount) throws IOException {
        if (inStream == null) {
            return null;
        }
        // A zero-length buffer would make read return 0 without ever reaching end of stream, so
        // the step is clamped to 1.
        if (stepCount < 1) {
            stepCount = 1;
        }
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[stepCount];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        // Both streams are closed here, so the caller must not read inStream afterwards.
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }

    private X509TrustManager b() throws IOException {
        //  获取系统证书信息
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            trustManagerFactory.init((KeyStore) null);

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Exactly one X509TrustManager is required. Anything else throws
            // IllegalStateException, which is not wrapped and reaches the request method's catch
            // as is.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            throw new IOException("No System TLS", e);
        }
    }

    public String a(boolean isPost, String url, byte[] params) {
        String result = null;
        HttpsURLConnection urlConnection = null;
        try {
            URL uri = new URL(url);
            // Replaces the process-wide default on each call, so HttpsURLConnections opened later
            // elsewhere in the process use this factory too.
            HttpsURLConnection.setDefaultSSLSocketFactory(a(b()));
            urlConnection = (HttpsURLConnection) uri.openConnection();
            // Only connecting is bounded to 5000 ms; no read timeout is set.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setHostnameVerifier(com.bytedance.sdk.openadsdk.api.plugin.a.a.a);
            String method = "GET";
            // POST needs a non-empty body; isPost with null or empty params still sends a GET.
            if (isPost && params != null && params.length != 0) {
                method = "POST";
                // Set before getOutputStream connects; the JDK connection refuses a method change after that.
                urlConnection.setRequestMethod(method);
                urlConnection.setDoOutput(true);
                // Sends a Content-Length equal to params.length.
                urlConnection.setFixedLengthStreamingMode(params.length);
                BufferedOutputStream outputStream = new BufferedOutputStream(urlConnection.getOutputStream());
                outputStream.write(params);
                outputStream.flush();
                outputStream.close();
            }
            int code = urlConnection.getResponseCode();
            if (code >= 200 && code < 300) {
                String charset = a(urlConnection.getHeaderField("Content-Type"), "utf-8");
                result = new String(a(urlConnection.getInputStream(), 1024), charset);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    public final static class a {
        private final static c a = new c();

        public static c a() {
            return a;
        }
    }
}
