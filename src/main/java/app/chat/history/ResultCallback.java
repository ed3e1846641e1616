package app.chat.history;

/**
 * Single-method callback that receives a ResultData.
 */
public interface ResultCallback {
    void onResult(ResultData resultData);
}
