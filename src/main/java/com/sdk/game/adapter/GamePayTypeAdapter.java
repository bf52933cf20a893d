/*
 * Builds the list of payment channels from SDKService.initBean, leaving out channel id 10 when the
 * user's game coin count is zero or less, and reports each kept channel to ReportManager.
 * select(position) first clears every flag, then flags all entries that share the chosen entry's
 * id, and calls notifyDataSetChanged so the list redraws. getView recycles rows through a
 * GamePayTypeViewHolder kept as the view tag. It draws each row's name, background, check mark and
 * icon from the bean's current fields, so the selection flags are the only state that links select
 * and the drawn rows.
 */
package com.sdk.game.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sdk.game.DrawableRes;
import com.sdk.game.SDKService;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.InitBean;
import com.sdk.game.ReportManager;
import com.sdk.game.dialog.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * setBackground in getView needs API 16. The list is built once from server init data in the
 * constructor and supports a single selection.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class GamePayTypeAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * A filtered copy of the list, but the beans are shared with initBean, so selection flags
     * persist in that data.
     */
    List<InitBean.PayTypesBean> payTypes = new ArrayList<>();
    /**
     * Only meaningful within one getView call. It is recomputed for every row.
     */
    private int iconRes;

    public GamePayTypeAdapter(Context context) {
        this.context = context;
        // One inflater from the constructor's context serves every getView call.
        inflater = LayoutInflater.from(context);
        // Without init data or a payment list, the adapter stays empty.
        if (SDKService.initBean != null) {
            // This local shadows the field: it is the server list, read here, while the kept rows
            // go into this.payTypes in server order.
            List<InitBean.PayTypesBean> payTypes = SDKService.initBean.getPayTypeList();
            if (payTypes != null) {
                // userInfoBean must be non-null whenever initBean and its payment list are
                // present.
                int gameCoin = SDKService.userInfoBean.getUserGameCoin();
                for (InitBean.PayTypesBean item : payTypes) {
                    // channel 10 is hidden while the user has no game coins
                    if (gameCoin <= 0 && item.getId() == 10) {
                        // Skipping here also keeps the channel out of getCount, so the positions
                        // passed to select and getItem index only the shown list.
                        continue;
                    }
                    // Each channel that is shown is reported once per adapter construction. The
                    // skipped channel is not reported.
                    ReportManager.getInstance().onPaymentChannel(item.getPayChannelName());
                    this.payTypes.add(item);
                }
            }
        }
    }

    /**
     * Touches only beans in the filtered list, so a bean left out in the constructor keeps
     * whatever flag it had.
     */
    private void clearSelection() {
        for (InitBean.PayTypesBean item : payTypes) {
            item.setSelected(false);
        }
    }

    /**
     * Returns the adapter's own list, so a caller sees selection flags as they change, and any
     * change it makes shows in the adapter after a redraw.
     */
    public List<InitBean.PayTypesBean> getPayTypes() {
        return payTypes;
    }

    /**
     * Positions at or past the end are ignored, and a negative position throws. Selection is by
     * id, so every entry sharing that id becomes selected.
     */
    public void select(int position) {
        // Example: with 3 entries, select(3) fails this test and nothing changes, so the current
        // selection stays.
        if (payTypes.size() > position) {
            InitBean.PayTypesBean payType = payTypes.get(position);
            if (payType != null) {
                clearSelection();
                for (InitBean.PayTypesBean item : payTypes) {
                    // Example: with ids [1, 2, 1], select(2) compares id 1 against each entry, so
                    // positions 0 and 2 end up selected and position 1 is cleared.
                    if (payType.getId() == item.getId()) {
                        // clearSelection has just reset every flag, so this always passes and
                        // notifyDataSetChanged runs once per matching entry.
                        if (!item.getSelected()) {
                            item.setSelected(true);
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        return payTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return payTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the row position rather than the channel id, so two entries sharing an id still
        // get distinct ids.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        GamePayTypeViewHolder holder;
        if (view == null) {
            // Inflating with a null root ignores the layout root's layout_ attributes. The holder
            // is built only for new rows and is reused through the tag after that.
            view = inflater.inflate(SdkLayoutIds.sdkAdapterGamePayModeItem, null, false);
            holder = new GamePayTypeViewHolder(this);
            holder.root = view.findViewById(ViewIds.payModeRoot);
            holder.icon = view.findViewById(ViewIds.payModeIcon);
            holder.nameView = view.findViewById(ViewIds.payModeName);
            holder.checkView = view.findViewById(ViewIds.payModeCheck);
            view.setTag(holder);
        } else {
            holder = (GamePayTypeViewHolder) view.getTag();
        }
        InitBean.PayTypesBean item = payTypes.get(position);
        // An empty display name falls back to the channel name.
        if (TextUtils.isEmpty(item.getPayName())) {
            holder.nameView.setText(item.getPayChannelName());
        } else {
            holder.nameView.setText(item.getPayName());
        }

        if (item.getSelected()) {
            // The selected background is built at runtime with the brand stroke. The unselected
            // one is a plain resource.
            holder.root.setBackground(ViewUtils.getBrandStrokeDrawable(DrawableRes.rechargePayItemPressed, context));
        } else {
            holder.root.setBackgroundResource(DrawableRes.rechargePayItemNormal);
        }
        // GONE frees the check mark's space on unselected rows. Every bound row sets both its
        // background and this visibility, so a recycled row never keeps the previous item's state.
        holder.checkView.setVisibility(item.getSelected() ? View.VISIBLE : View.GONE);
        // Ids 1, 5 and 6 get the Ali icon, and 2, 7 and 8 the Wx icon. All others, including 3 and
        // 4, get the balance icon.
        switch (item.getId()) {
            case 1:
                iconRes = DrawableRes.gamePayAli;
                break;
            case 2:
                iconRes = DrawableRes.gamePayWx;
                break;
            case 3:
            case 4:
                iconRes = DrawableRes.gamePayBalance;
                break;
            case 5:
            case 6:
                iconRes = DrawableRes.gamePayAli;
                break;
            case 7:
            case 8:
                iconRes = DrawableRes.gamePayWx;
                break;
            default:
                iconRes = DrawableRes.gamePayBalance;
                break;
        }
        // The id-based icon shows only when payIcon is empty, or as the error image if loading the
        // URL fails.
        if (TextUtils.isEmpty(item.getPayIcon())) {
            holder.icon.setImageResource(iconRes);
        } else {
            // Picasso loads asynchronously into holder.icon. iconRes is passed by value here, so
            // reassigning the shared field for later rows does not change this request's error
            // image.
            Picasso.with(context).load(item.getPayIcon()).error(iconRes).into(holder.icon);
        }
        return view;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

}
