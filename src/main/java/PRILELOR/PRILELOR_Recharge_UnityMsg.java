/*
 * Decodes the recharge request fields from Unity's JSON into public string fields for
 * PRILELOR_Recharge.
 */
package PRILELOR;

import SDKBase.UnityMsgBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recharge request fields from Unity, all kept as strings. PRILELOR_Recharge parses Count and Amount
 * as ints.
 */
class PRILELOR_Recharge_UnityMsg extends UnityMsgBase{
    public String RoleID;
	public String GoodsID;
    public String GoodsName;
    public String CpOrderID;
    public String GoodsDesc;
    public String Count;
    public String Amount;
    public String payNotifyUrl;
    public String ExtrasParams;
    public String SignType;
    
    public PRILELOR_Recharge_UnityMsg(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
    }

	@Override
    public void decodeJson(JSONObject jsonObject) {
        // Each key is required, because getString throws on a missing key. One catch covers all
        // reads, so the field that failed and every field read after it stay null. For example, a
        // missing Count leaves Count, Amount, payNotifyUrl, ExtrasParams and SignType null.
        try {           
        	RoleID = jsonObject.getString("RoleID");
        	GoodsID = jsonObject.getString("GoodsID");
            GoodsName = jsonObject.getString("GoodsName");
            CpOrderID = jsonObject.getString("CpOrderID");
            GoodsDesc = jsonObject.getString("GoodsDesc");
            Count = jsonObject.getString("Count");
            Amount = jsonObject.getString("Amount");
            payNotifyUrl = jsonObject.getString("payNotifyUrl");
            ExtrasParams = jsonObject.getString("ExtrasParams");
            SignType = jsonObject.getString("SignType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
