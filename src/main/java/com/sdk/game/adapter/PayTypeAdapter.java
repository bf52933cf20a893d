/*
 * Lists payment methods read once, at construction, from the SDK's init data, optionally leaving
 * out some ids. Selection is stored on the beans through setSelected, so selectPayType changes
 * state that both getView and callers of getPayTypes read. Icons load from a URL through Picasso
 * when one is given, and otherwise come from a drawable chosen by id.
 */
package com.sdk.game.adapter;

import android.content.Context;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<InitBean.PayTypesBean> payTypes = new ArrayList<>();
    /**
     * Scratch value reassigned on every getView call; it carries the id-based drawable to both the
     * local path and the Picasso error path.
     */
    private int selectedIconRes;

    public PayTypeAdapter(Context context, boolean hideBalanceAndCard) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);

        // With no init data or no pay type list, the adapter stays empty and getCount returns 0.
        if (SDKService.initBean != null) {
            List<InitBean.PayTypesBean> sdkPayTypes = SDKService.initBean.getPayTypeList();
            if (sdkPayTypes != null) {
                for (InitBean.PayTypesBean typesBean : sdkPayTypes) {
                    // When the flag is set, entries with ids 3, 4 and 10 are skipped; for example,
                    // ids 1, 3, 2 yield rows for 1 and 2 only.
                    if (hideBalanceAndCard) {
                        if (typesBean.getId() == 4 || typesBean.getId() == 3 || typesBean.getId() == 10) {
                            continue;
                        }
                    }
                    this.payTypes.add(typesBean);
                }
            }
        }
    }

    private void clearSelection(){
        for(InitBean.PayTypesBean typesBean : payTypes) {
            typesBean.setSelected(false);
        }
    }

    public List<InitBean.PayTypesBean> getPayTypes() {
        return payTypes;
    }

    /**
     * An index at or past the size does nothing, leaving the current selection in place.
     */
    public void selectPayType(int index){
        if(payTypes.size() > index) {
            InitBean.PayTypesBean payTypesBean = payTypes.get(index);
            if(payTypesBean == null) {
                return;
            }

            // Every flag is cleared before matching, so afterwards exactly the entries sharing the
            // chosen entry's channel name are selected.
            clearSelection();
            for(InitBean.PayTypesBean bean : payTypes){
                // Matching is by channel name, not by index. With names A, B, A and index 0, rows
                // 0 and 2 both become selected.
                if(payTypesBean.getPayChannelName().equals(bean.getPayChannelName())){
                    if(!bean.getSelected()) {
                        bean.setSelected(true);
                        // Since all flags were just cleared, every match passes the check above
                        // and fires a refresh.
                        this.notifyDataSetChanged();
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
    public Object getItem ( int position ) {
        return payTypes.get(position);
    }

    @Override
    public long getItemId ( int position ) {
        return position;
    }

    @Override
    public View getView ( int position, View convertView, ViewGroup parent ) {
        PayTypeViewHolder holder;
        if ( convertView == null ) {
            convertView = inflater.inflate( SdkLayoutIds.sdkAdapterPayModeItem, null, false);
            holder = new PayTypeViewHolder(this);
            holder.container = convertView.findViewById( ViewIds.payModeLayout );
            holder.icon = convertView.findViewById( ViewIds.payModeIcon );
            holder.nameText = convertView.findViewById( ViewIds.payModeName );
            holder.checkIcon = convertView.findViewById( ViewIds.payModeCheck );

            convertView.setTag(holder);
        } else {
            holder = (PayTypeViewHolder) convertView.getTag();
        }

        InitBean.PayTypesBean payTypesBean = payTypes.get(position);
        // An empty display name falls back to the channel name.
        if (TextUtils.isEmpty(payTypesBean.getPayName())) {
            holder.nameText.setText(payTypesBean.getPayChannelName());
        } else {
            holder.nameText.setText(payTypesBean.getPayName());
        }
        // The container's selected state and the check mark both follow the bean's flag, so
        // rebinding a recycled row resets them.
        boolean isSelected = payTypesBean.getSelected();
        holder.container.setSelected(isSelected);
        holder.checkIcon.setVisibility( isSelected ? View.VISIBLE : View.GONE);

        // Ids 1, 5 and 6 map to gamePayAli; ids 2, 7 and 8 map to gamePayWx; every other id, 3 and
        // 4 included, maps to gamePayBalance.
        switch (payTypesBean.getId()) {
            case 1:
            case 5:
            case 6:
                selectedIconRes = DrawableRes.gamePayAli;
                break;

            case 2:
            case 7:
            case 8:
                selectedIconRes = DrawableRes.gamePayWx;
                break;

            case 3:
            case 4:
                selectedIconRes = DrawableRes.gamePayBalance;
                break;

            default:
                selectedIconRes = DrawableRes.gamePayBalance;
                break;
        }

        if (TextUtils.isEmpty(payTypesBean.getPayIcon()) ) {
            holder.icon.setImageResource( selectedIconRes );
        } else {
            // The id-based drawable is also the error image, so a failed download still shows an
            // icon.
            Picasso.with(context).load(payTypesBean.getPayIcon()).error(selectedIconRes).into( holder.icon );
        }

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
