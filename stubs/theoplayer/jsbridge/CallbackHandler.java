// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Answers the page's pending calls, by callback id, through its handler object.
package jsbridge;

import com.valsafen.android.internal.util.JavaScriptExecutor;
import org.json.JSONObject;

public class CallbackHandler {
    private final JavaScriptExecutor javaScript;
    private final String jsHandler;

    public CallbackHandler(JavaScriptExecutor javaScript, String jsHandler) {
        this.javaScript = javaScript;
        this.jsHandler = jsHandler;
    }

    public void handle(int callbackId, String... values) {
        StringBuilder args = new StringBuilder().append(callbackId);
        for (String value : values) {
            args.append(',').append(JSONObject.quote(value));
        }
        javaScript.execute(jsHandler + ".handle(" + args + ");");
    }

    public void error(int callbackId, ErrorCode code, String message) {
        javaScript.execute(jsHandler + ".error(" + callbackId + "," + JSONObject.quote(code.name()) + ","
            + JSONObject.quote(message) + ");");
    }
}
