/*
 * Lists the SDKs that Unity can target. enSDKType_Max is a count marker, not an SDK, so a new SDK
 * takes index 1 and Max moves to 2.
 */
package SDKBase;

/**
 * The SDKs the bridge can route to. The index is the slot in com.lanvavia.hzy.SDKManager's array,
 * which is sized by enSDKType_Max.
 */
public enum enSDKType {
    enSDKType_DC(0, "DC"),
    enSDKType_Max(1, "Max");

    private final int index;
    private final String sdkType;

    enSDKType(int index, String sdkType) {
        this.index = index;
        this.sdkType = sdkType;
    }

    public int getIndex() {
        return index;
    }

    public String getSdkType() {
        return sdkType;
    }
}
