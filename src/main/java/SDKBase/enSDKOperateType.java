/*
 * Names each Unity operation with a numeric index and a short string, with Start and End marking
 * the ends of the range.
 */
package SDKBase;

/**
 * Operations Unity can request. The handled types lie strictly between Start and End, in the order
 * PRILELORManager gives them slots (slot = index - Start - 1).
 */
public enum enSDKOperateType {
    /**
     * Worked slots: Init 101 gives 101 - 100 - 1 = 0 and Recharge 107 gives 6, so the seven
     * handled types fill slots 0 to 6. A new type must sit before End, and End's index then moves
     * up.
     */
    enOperateType_AG_Start(100, "AG_Start"),
    enOperateType_AG_Init(101, "AG_Init"),
    enOperateType_AG_Login(102, "AG_Login"),
    enOperateType_AG_UserInfo(103, "AG_UserInfo"),
    enOperateType_AG_ShowLogin(104, "AG_ShowLogin"),
    enOperateType_AG_SwitchAccount(105, "AG_SwitchAccount"),
    enOperateType_AG_ExitGame(106, "AG_ExitGame"),
    enOperateType_AG_Recharge(107, "AG_Recharge"),
    enOperateType_AG_End(108, "AG_End");

    private final int index;
    private final String operateType;

    enSDKOperateType(int index, String operateType) {
        this.index = index;
        this.operateType = operateType;
    }

    public int getIndex() {
        return index;
    }

    public String getOperateType() {
        return operateType;
    }
}
