/*
 * Builds the JSON reply for login and account switch, adding device and package data to the fields
 * passed in. The constructor stores or derives each field, and encodeJson writes them under fixed
 * keys.
 */
package PRILELOR;

import SDKBase.SDKResultBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;
import SDKBase.enSDKType;

import android.os.Build;

import com.unity3d.player.UnityPlayer;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

class PRILELOR_LoginResult extends SDKResultBase {
    public String userid;
    public String accountid;
    public String deviceId;//UUID
    public String packageName;
    public String sessionid;
    public String channelType;
    public boolean isAudit;
    
    
    public PRILELOR_LoginResult(enSDKType sdkType,
                             enSDKOperateType sdkOperateType,
                             enSDKOperateResult sdkOperateResult,
                             String userid_,
                             String accountid_,
                             String sessionid_,
                             int channelType_,
                             boolean isAudit_) {
        super(sdkType, sdkOperateType, sdkOperateResult);

        userid = userid_;
        accountid = accountid_;
        // Derived only from build properties and SERIAL, so the same device gives the same ID on
        // every call.
        deviceId = getUniquePsuedoID();
        packageName = UnityPlayer.currentActivity.getPackageName();
        sessionid = sessionid_;
        // The int channel is kept as a string, so the JSON carries channelType as text.
        channelType = String.valueOf(channelType_);
        isAudit = isAudit_; 
     }

    @Override
    public void encodeJson(JSONObject jsonObject) {

        try {
            jsonObject.put("userid", userid);
            // accountid is prefixed with the channel: channel 3 and account abc give 3&abc.
            // channelType is also written on its own.
            jsonObject.put("accountid",channelType+"&"+ accountid);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("packageName", packageName);
            jsonObject.put("sessionid", sessionid);
            jsonObject.put("channelType", channelType);
            jsonObject.put("isAudit", isAudit);
         } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    public String getUniquePsuedoID() {
        // Each term is a string length mod 10, so it adds one digit. A BRAND of google has length
        // 6 and adds 6 after the fixed 35 prefix.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) +
                (Build.ID.length() % 10)  +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10); //13 位
        String serial;
        try {
            // SERIAL is read by reflection. Any failure, such as a missing field or a null value,
            // falls back to the literal serial, so a UUID is still built.
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();
            // The two string hash codes become the high and low 64-bit halves of the UUID.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            serial = "serial";
        }
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

}
