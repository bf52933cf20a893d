/*
 * Turns a JSON request from Unity into an object, and fails at once when the operate type is
 * missing or unknown.
 */
package SDKBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request from Unity. The constructor reads the operate type, then calls decodeJson, so a
 * subclass reads its own fields there (and must give them no initialisers).
 */
public class UnityMsgBase {
    public enSDKOperateType mSDKOperateType;

    public UnityMsgBase(JSONObject jsonObject) throws JSONException {
        // A missing key throws JSONException, and a name matching no constant throws
        // IllegalArgumentException, so no message is built in either case.
        mSDKOperateType = Enum.valueOf(enSDKOperateType.class, jsonObject.getString("enSDKOperateType"));
        decodeJson(jsonObject);
    }

    public void decodeJson(JSONObject jsonObject) {
    }
}
