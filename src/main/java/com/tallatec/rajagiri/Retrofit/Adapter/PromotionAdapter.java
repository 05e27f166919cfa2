/*
 * Shows promotions in a RecyclerView, one list_promotion_item row per Promotion. setPromotions
 * must be called before binding, because bind uses the stored Activity for the currency label and
 * the stored listener for booking. Unlike the package list, each test entry is appended as it
 * stands and not through getName. Any of the three price values may be null, and bind blanks the
 * matching view so a reused row shows no old value. A tap on book_now returns the row's current
 * promotion through onPromotionitemclick.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatec.rajagiri.Fragment.CheckupFragment;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Promotion;

import java.util.ArrayList;

public class PromotionAdapter extends RecyclerView.Adapter{

    /**
     * Empty until setPromotions runs; a null list from setPromotions gives zero rows in
     * getItemCount.
     */
    private ArrayList<Promotion> promotions = new ArrayList<>();

    CheckupFragment.onPromotionclick promotionClickListener;
    Activity activity;

    @Override
    public int getItemCount() {
        if (promotions == null) {
            return 0;
        }
        return promotions.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(promotions.get(position), promotionClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_promotion_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps a reference to the given list, not a copy, together with the Activity and listener
     * that every row reads when it is bound.
     */
    public void setPromotions(ArrayList<Promotion> familys, Activity activity, CheckupFragment.onPromotionclick promotionClickListener) {
        this.promotions = familys;
        this.activity=activity;
        this.promotionClickListener = promotionClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.package_head)
        TextView package_head;
        @BindView(R.id.package_subhead)
        TextView package_subhead;
        @BindView(R.id.discount_head)
        TextView discount_head;
        @BindView(R.id.strike_amount)
        TextView strike_amount;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.book_now)
        TextView book_now;
        @BindView(R.id.test_name)
        TextView test_name;

        CheckupFragment.onPromotionclick promotionClickListener;

        /**
         * Refreshed on each bind because holders are recycled, so a click reports the promotion
         * shown now, not one bound earlier.
         */
        private Promotion promotion;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Promotion promotion, CheckupFragment.onPromotionclick promotionClickListener) {
            this.promotionClickListener = promotionClickListener;
            this.promotion = promotion;
            package_head.setText(promotion.getName());
            package_subhead.setText(promotion.getPackageName());
            // Must be reset before the append loop, or a recycled row would keep the previous
            // promotion's tests.
            test_name.setText("");

            // Puts a comma after every entry but the last, so ["X", "Y"] shows "X,Y"; no tests
            // leaves the view empty.
            for(int i=0;i<promotion.getTests().size();i++) {
                if(i==promotion.getTests().size()-1)
                test_name.append(promotion.getTests().get(i));
                else
                    test_name.append(promotion.getTests().get(i)+",");
            }

            // Each price field is written only when its value is present. A null clears the
            // text left by the previous item.
            if(promotion.getOriginalPrice()!=null){
                strike_amount.setText(activity.getString(R.string.rs)+" "+promotion.getOriginalPrice());
            // Adds strike-through while keeping other paint flags. The null branch clears only the
            // text, and the flag stays on the recycled view.
            strike_amount.setPaintFlags(strike_amount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);}
            else {
                strike_amount.setText("");
            }
            if (promotion.getDiscountPrice()!=null){
            amount.setText(promotion.getDiscountPrice()+"");}
            else {
                amount.setText("");
            }
            if(promotion.getDiscountPercentage()!=null){
            discount.setText(promotion.getDiscountPercentage()+" %");
            // The discount label appears only with a percentage. INVISIBLE, unlike GONE, keeps its
            // space, so the row layout does not shift between items.
            discount_head.setVisibility(View.VISIBLE);}
            else {
                discount.setText("");
                discount_head.setVisibility(View.INVISIBLE);
            }
        }

        @OnClick({R.id.book_now})
        public void onViewClicked(View view) {
            // Only book_now reaches this handler, since it is the only id listed in @OnClick.
            switch (view.getId()) {
                case R.id.book_now:
                    promotionClickListener.onPromotionitemclick(promotion);
                    break;
            }
        }
    }
}
