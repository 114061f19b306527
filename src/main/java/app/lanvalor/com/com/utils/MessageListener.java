package app.lanvalor.com.com.utils;

/**
 * Callbacks of WebSocketManager. They arrive on OkHttp's thread, not the main thread. Declared in
 * Java so that implementers may take onMessage's text as String or String?.
 */
public interface MessageListener {

    void onConnectSuccess();

    void onConnectFailed();

    void onClose();

    void onMessage(String text);
}
