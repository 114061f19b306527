/*
 * IOException with a fixed message, thrown by ConnectivityInterceptor when a request is attempted
 * while offline.
 */
package app.lanvalor.com.factory;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}
