/*
 * The two outcomes reported back to Unity for an operation.
 */
package SDKBase;

public enum enSDKOperateResult {
    enOperateResult_OK,
    enOperateResult_Fail
}
