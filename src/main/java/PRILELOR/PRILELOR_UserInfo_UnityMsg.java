/*
 * Holds one role-data request from Unity. The base constructor reads the operate type and then
 * calls decodeJson, which copies nine keys into fields of the same names, unchanged and without
 * checks.
 */
package PRILELOR;

import SDKBase.UnityMsgBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Role data from Unity, all kept as strings. PRILELOR_UserInfo parses the numeric ones.
 */
class PRILELOR_UserInfo_UnityMsg extends UnityMsgBase {
    public String DataType;
    public String GameRoleID;
    public String GameRoleName;
    public String GameUserLevel;
    public String GameBalance;
    public String ServerID;
    public String ServerName;
    public String RoleCreateTime;
    public String RoleLevelUpTime;

    public PRILELOR_UserInfo_UnityMsg(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
    }

    @Override
    public void decodeJson(JSONObject jsonObject) {
        // All reads share one try, so the first missing key ends decoding. That field and every
        // field after it stay null, and the exception is only printed, so the message object is
        // still built.
        try {
            DataType = jsonObject.getString("DataType");
            GameRoleID = jsonObject.getString("GameRoleID");
            GameRoleName = jsonObject.getString("GameRoleName");
            GameUserLevel = jsonObject.getString("GameUserLevel");
            GameBalance = jsonObject.getString("GameBalance");
            ServerID = jsonObject.getString("ServerID");
            ServerName = jsonObject.getString("ServerName");
            RoleCreateTime = jsonObject.getString("RoleCreateTime");
            RoleLevelUpTime = jsonObject.getString("RoleLevelUpTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
