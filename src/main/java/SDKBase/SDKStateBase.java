/*
 * Base for one operation's handler, which takes decoded messages and supplies reply text.
 */
package SDKBase;

/**
 * The handler of one operate type.
 */
public abstract class SDKStateBase {
    protected SDKManagerBase mSDKManager;

    public abstract void RecvMsgFromUnity(UnityMsgBase unimsg);

    public abstract String GetMsg2Unity();
}
