/*
 * Lists promo codes in a RecyclerView. Each row shows the code, coupon type, offer type, status
 * and validity, plus delete and edit icons. onCreateViewHolder inflates adapter_promo_code and
 * binds its views. onBindViewHolder fills them from the model at that position and wires both
 * icons to the caller's listener. The listener receives the model, an action string and the
 * position, so the caller decides what delete or edit does.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.PromoCodeModel;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.util.ArrayList;

public class PromoCodeListAdapter extends RecyclerView.Adapter<PromoCodeListAdapter.ViewHolder> {

    private ArrayList<PromoCodeModel> promoCodeList;
    private Context context;
    private OnItemClickListener listener;

    private CommonUtils utils = new CommonUtils();

    public PromoCodeListAdapter(Context context, ArrayList<PromoCodeModel> promoCodeList
    , OnItemClickListener listener) {
        this.promoCodeList = promoCodeList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so entries the caller adds or removes show up once the
        // caller notifies the adapter.
        return promoCodeList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PromoCodeModel promoCode = promoCodeList.get(position);

        holder.txtCouponCode.setText(promoCode.getCouponCode());
        // Coupon type and offer type are nested objects, so their text is read one level down.
        holder.txtCouponType.setText(promoCode.getCoupontype().getType());
        holder.txtOfferType.setText(promoCode.getOffertype().getOfferType());
        // Status starts as Inactive and becomes Active only when isActive returns true; for
        // example, false shows Inactive.
        String status = "Inactive";
        if (promoCode.isActive()){
            status = "Active";

        }
        holder.txtStatus.setText(status);
        holder.txtValidity.setText(promoCode.getValidTill());

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener has to tell the two icons apart by the strings "delete" and "edit";
                // the position is the one captured when this row was bound.
                listener.OnItemClickPromoModel(promoCode , "delete" , position);
            }
        });

        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClickPromoModel(promoCode , "edit" , position);
            }
        });

    }

    @Override
    public PromoCodeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching to the RecyclerView while keeping the parent's layout
        // params.
        View view = inflater.inflate(R.layout.adapter_promo_code, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtCouponCode)
        TextView txtCouponCode;
        @BindView(R.id.txtCouponType)
        TextView txtCouponType;
        @BindView(R.id.txtOfferType)
        TextView txtOfferType;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtValidity)
        TextView txtValidity;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.imgEdit)
        ImageView imgEdit;
        /**
         * constructor
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
