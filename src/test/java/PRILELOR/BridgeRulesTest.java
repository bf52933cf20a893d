/*
 * Checks, without launching the game, the PRILELORManager rules that request handling rests on.
 * Each operate type between Start and End maps to its own handler slot below End's index,
 * DecodeMsg builds the message class a handler casts to, and result objects serialize to JSON.
 * UnityPlayer keeps the messages it is asked to send. setUp gives it a fresh activity and an empty
 * record before every test, so each test reads only its own messages.
 */
package PRILELOR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import SDKBase.SDKResultBase;
import SDKBase.UnityMsgBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;
import SDKBase.enSDKType;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** The rules the Unity requests rest on: slots, request decoding and result JSON. */
@RunWith(RobolectricTestRunner.class)
public class BridgeRulesTest {
    @Before
    public void setUp() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
        UnityPlayer.clearMessages();
    }

    @Test
    public void everyHandledTypeHasItsOwnFilledSlot() {
        PRILELORManager manager = new PRILELORManager();
        // End's index serves as the slot count, 7 here.
        int slots = manager.GetOperateIndex(enSDKOperateType.enOperateType_AG_End);
        Set<Integer> seen = new HashSet<>();
        for (enSDKOperateType type : enSDKOperateType.values()) {
            // Start and End are range markers, not requests.
            if (type == enSDKOperateType.enOperateType_AG_Start || type == enSDKOperateType.enOperateType_AG_End) continue;
            int slot = manager.GetOperateIndex(type);
            assertTrue(type + " slot " + slot, slot >= 0 && slot < slots);
            // Set.add returns false on a repeat, which catches two types sharing one slot.
            assertTrue(type + " shares a slot", seen.add(slot));
            // Since an empty slot would send a message, the empty record checked after the loop
            // shows that every slot is filled.
            manager.GetMsg2Unity(type); // an empty slot reports an exception to Unity
        }
        assertEquals(7, slots);
        assertTrue(UnityPlayer.sentMessages().isEmpty());
        assertTrue(enSDKType.enSDKType_DC.getIndex() < enSDKType.enSDKType_Max.getIndex());
    }

    @Test
    public void requestsDecodeIntoTheClassTheirHandlerCastsTo() throws Exception {
        PRILELORManager manager = new PRILELORManager();
        UnityMsgBase userInfo = manager.DecodeMsg(new JSONObject("{\"enSDKOperateType\":\"enOperateType_AG_UserInfo\","
                + "\"DataType\":\"2\",\"GameRoleID\":\"r9\",\"GameRoleName\":\"Lu\",\"GameUserLevel\":\"30\","
                + "\"GameBalance\":\"80\",\"ServerID\":\"5\",\"ServerName\":\"S5\",\"RoleCreateTime\":\"1700000000\","
                + "\"RoleLevelUpTime\":\"1700000100\"}"));
        // A wrong class would throw ClassCastException here.
        PRILELOR_UserInfo_UnityMsg role = (PRILELOR_UserInfo_UnityMsg) userInfo;
        assertEquals(enSDKOperateType.enOperateType_AG_UserInfo, role.mSDKOperateType);
        assertEquals("r9", role.GameRoleID);
        assertEquals("30", role.GameUserLevel);
        assertEquals("1700000100", role.RoleLevelUpTime);

        PRILELOR_Recharge_UnityMsg recharge = (PRILELOR_Recharge_UnityMsg) manager.DecodeMsg(new JSONObject(
                "{\"enSDKOperateType\":\"enOperateType_AG_Recharge\",\"RoleID\":\"r9\",\"GoodsID\":\"g1\","
                        + "\"GoodsName\":\"Gems\",\"CpOrderID\":\"cp1\",\"GoodsDesc\":\"d\",\"Count\":\"1\",\"Amount\":\"6\","
                        + "\"payNotifyUrl\":\"u\",\"ExtrasParams\":\"x\",\"SignType\":\"md5\"}"));
        assertEquals("cp1", recharge.CpOrderID);
        assertEquals("md5", recharge.SignType);

        UnityMsgBase login = manager.DecodeMsg(new JSONObject("{\"enSDKOperateType\":\"enOperateType_AG_Login\"}"));
        // Login has no fields of its own, so it decodes to the plain base class.
        assertEquals(UnityMsgBase.class, login.getClass());
        assertEquals(enSDKOperateType.enOperateType_AG_Login, login.mSDKOperateType);

        // A request without an operate type decodes to null and sends one message. Index 1 of a
        // sent message is the method it goes to.
        assertNull(manager.DecodeMsg(new JSONObject("{\"enSDKType\":\"enSDKType_DC\"}")));
        assertEquals("ReceiveExceptionFromSDK", UnityPlayer.sentMessages().get(0)[1]);
    }

    @Test
    public void resultJsonHasTheBaseKeysAndTheSubclassFields() throws Exception {
        JSONObject init = new JSONObject(new SDKResultBase(enSDKType.enSDKType_DC,
                enSDKOperateType.enOperateType_AG_Init, enSDKOperateResult.enOperateResult_Fail).GetJson());
        assertEquals("enSDKType_DC", init.getString("enSDKType"));
        assertEquals("enOperateType_AG_Init", init.getString("enSDKOperateType"));
        assertEquals("enOperateResult_Fail", init.getString("enSDKOperateResult"));
        // Exactly three keys: the base result adds nothing beyond type, operate type and result.
        assertEquals(3, init.length());

        JSONObject login = new JSONObject(new PRILELOR_LoginResult(enSDKType.enSDKType_DC,
                enSDKOperateType.enOperateType_AG_SwitchAccount, enSDKOperateResult.enOperateResult_OK,
                "", "u42", "s1gn", 7, false).GetJson());
        assertEquals("enOperateType_AG_SwitchAccount", login.getString("enSDKOperateType"));
        // accountid joins the channel and the user id with &, so 7 and u42 give 7&u42. channelType
        // is the channel as a string.
        assertEquals("7&u42", login.getString("accountid"));
        assertEquals("s1gn", login.getString("sessionid"));
        assertEquals("7", login.getString("channelType"));
        // packageName comes from UnityPlayer.currentActivity, which setUp sets.
        assertEquals(UnityPlayer.currentActivity.getPackageName(), login.getString("packageName"));
        assertFalse(login.getBoolean("isAudit"));
    }
}
