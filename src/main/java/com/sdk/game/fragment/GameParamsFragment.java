/*
 * Builds the pay page from the SDKGameParams in its arguments, then sends two requests, one for a
 * discount and one for the user's coupons; both replies update fields here and redraw the amount.
 * Tapping a pay type changes the selection, and tapping a coupon changes both the selection and
 * the amount. Submit gathers the game's order data, the computed amount, the chosen pay type and
 * coupon, and the shared SDKService ids into a GamePayParam and sends it. CreateOrderCallback
 * handles the reply.
 */
package com.sdk.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sdk.game.SDKService;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.adapter.GamePayTypeAdapter;
import com.sdk.game.adapter.PayCouponAdapter;
import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.bean.GamePayParam;
import com.sdk.game.bean.InitBean;
import com.sdk.game.bean.SDKGameParams;
import com.sdk.game.dialog.InputValidator;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.listener.OnFragmentJumpListener;
import com.sdk.game.network.ApiRequestManager;

/**
 * In-game pay page: goods and amount, the server's pay types and the user's coupons. Pay creates
 * the order on the server and hands it to the payment SDK; the result reaches the game's
 * OnPayListener.
 */
public class GameParamsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public static String TAG = GameParamsFragment.class.getSimpleName();

    /**
     * Read from the arguments in onCreateView; payAmount needs it, so no amount can be computed
     * before then.
     */
    SDKGameParams gameParams;
    TextView amountView;
    GamePayTypeAdapter payTypeAdapter;
    PayCouponAdapter couponAdapter;
    /**
     * Null when no coupon is chosen; the same object is also flagged selected in the coupon
     * adapter's list.
     */
    GameCouponBean coupon;
    // percent of the price to pay, from order/getDiscount
    int discount = 100;
    /**
     * Built fresh on every submit click and kept afterwards.
     */
    GamePayParam payParam;

    public GameParamsFragment() {
    }

    public GameParamsFragment(OnFragmentJumpListener jumpListener) {
        super(jumpListener);
    }

    public static GameParamsFragment newInstance(SDKGameParams params, OnFragmentJumpListener jumpListener) {
        Bundle args = new Bundle();
        args.putSerializable("param", params);
        GameParamsFragment fragment = new GameParamsFragment(jumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(SdkLayoutIds.sdkFragmentGamePay, null, false);
        gameParams = (SDKGameParams) getArguments().getSerializable("param");
        ((TextView) view.findViewById(ViewIds.gamePayGoods)).setText(gameParams.getGoodsName());
        // Assigned before the requests go out, because their callbacks call showAmount, which
        // writes to this view.
        amountView = view.findViewById(ViewIds.gamePayAmount);
        ListView payTypeList = view.findViewById(ViewIds.gamePayTypeList);
        payTypeAdapter = new GamePayTypeAdapter(activity);
        payTypeList.setAdapter(payTypeAdapter);
        payTypeList.setOnItemClickListener(this);
        ListView couponList = view.findViewById(ViewIds.gamePayCouponList);
        couponAdapter = new PayCouponAdapter(activity);
        couponList.setAdapter(couponAdapter);
        couponList.setOnItemClickListener(this);
        TextView submit = view.findViewById(ViewIds.gamePaySubmit);
        submit.setBackground(ViewUtils.getBrandButtonBackground(activity));
        submit.setOnClickListener(this);
        // First drawn with the default discount of 100 and no coupon, which is the full price.
        showAmount();
        ApiRequestManager.getInstance(activity).queryDiscount(new DiscountCallback(this));
        ApiRequestManager.getInstance(activity).queryUserCoupons(new PayCouponLoadCallback(this));
        return view;
    }

    /**
     * The amount to pay: the discounted price less the chosen coupon, never below 0.
     */
    final int payAmount() {
        // Integer arithmetic in the price's units: 1000 at discount 88 gives 880, and a 100 coupon
        // brings it to 780, shown as 7.80. The division truncates, so 999 at 88 gives 879.
        int amount = gameParams.getAmount() * discount / 100 - (coupon == null ? 0 : coupon.getAmount());
        return Math.max(amount, 0);
    }

    final void showAmount() {
        // Dividing by 100.0 gives the two-decimal display value.
        amountView.setText(InputValidator.formatAmount(payAmount() / 100.0));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists share this listener, so the parent's id tells them apart; any other parent is
        // treated as the coupon list.
        if (parent.getId() == ViewIds.gamePayTypeList) {
            payTypeAdapter.select(position);
            return;
        }
        GameCouponBean picked = couponAdapter.getCoupons().get(position);
        // The old coupon is unflagged first, so at most one coupon is flagged selected at a time.
        if (coupon != null) {
            coupon.setSelect(false);
        }
        // A second tap on the chosen coupon drops it
        coupon = picked == coupon ? null : picked;
        if (coupon != null) {
            coupon.setSelect(true);
        }
        couponAdapter.notifyDataSetChanged();
        showAmount();
    }

    @Override
    public void onClick(View v) {
        InitBean.PayTypesBean payType = null;
        // If several pay types report selected, the last one in list order wins.
        for (InitBean.PayTypesBean item : payTypeAdapter.getPayTypes()) {
            if (item.getSelected()) {
                payType = item;
            }
        }
        if (payType == null) {
            showToast("请选择支付方式");
            return;
        }
        payParam = new GamePayParam();
        payParam.setCpOrderId(gameParams.getOrderId());
        payParam.setGoodsName(gameParams.getGoodsName());
        payParam.setAmount(gameParams.getAmount());
        // realAmount is the discounted, coupon-reduced amount, while amount is the game's original
        // price; the discount itself is sent as well.
        payParam.setRealAmount(payAmount());
        payParam.setExInfo(gameParams.getCustomData());
        payParam.setRoleId(gameParams.getRoleId());
        payParam.setRoleName(gameParams.getRoleName());
        payParam.setZoneId(gameParams.getZoneId());
        payParam.setZoneName(gameParams.getZoneName());
        payParam.setProductId(SDKService.productId);
        payParam.setChannelId(SDKService.channelId);
        // Needs a logged-in user in SDKService.userInfoBean.
        payParam.setUserId(SDKService.userInfoBean.getUserId());
        payParam.setPayChannelId(payType.getId());
        // 0 is sent when no coupon is chosen.
        payParam.setCouponId(coupon == null ? 0 : coupon.getId());
        payParam.setDiscount(discount);
        ApiRequestManager.getInstance(activity).submitPay(payParam, new CreateOrderCallback(this));
    }
}
