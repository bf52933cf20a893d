/*
 * Builds the JSON text sent back to Unity for one operation's outcome, using each enum constant's
 * name as the value.
 */
package SDKBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A result for Unity. GetJson writes the three base keys (the same keys Unity sends, holding the
 * constant names), then the subclass's encodeJson adds its own.
 */
public class SDKResultBase {
    public enSDKType mSDKType;
    public enSDKOperateType mSDKOperateType;
    public enSDKOperateResult mSDKOperateResult;

    public SDKResultBase(enSDKType sdkType, enSDKOperateType sdkOperateType, enSDKOperateResult sdkOperateResult) {
        mSDKType = sdkType;
        mSDKOperateType = sdkOperateType;
        mSDKOperateResult = sdkOperateResult;
    }

    /**
     * All three fields must be non-null, because name() on a null field throws
     * NullPointerException and the JSONException catch does not stop it. encodeJson runs after the
     * base puts, so a subclass that puts one of the same keys replaces the base value.
     */
    public String GetJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("enSDKType", mSDKType.name());
            jsonObject.put("enSDKOperateType", mSDKOperateType.name());
            jsonObject.put("enSDKOperateResult", mSDKOperateResult.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        encodeJson(jsonObject);
        return jsonObject.toString();
    }

    public void encodeJson(JSONObject jsonObject) {
    }
}
