/*
 * Shows welfare goods and ad items using the multi-type support of BaseMultiItemQuickAdapter. The
 * constructor registers layout item_welfare_goods for type 1 and item_welfare_ad for type 2, and
 * reads the screen width once. convert then picks a branch by the holder's view type. Both
 * branches size the image to half of the screen width minus 24dp at a 4:3 ratio, load it through
 * GlideUtils, and fill the texts: a name and price for goods, a description for ads.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.WelfareGoodsBean;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.List;

public class WelfareAdapter extends BaseMultiItemQuickAdapter<WelfareGoodsBean, BaseViewHolder> {
    private Context context;
    /**
     * Read once in the constructor and reused by every bind.
     */
    private int width;

    public WelfareAdapter(List<WelfareGoodsBean> data, Context context) {
        super(data);
        this.context = context;
        width = ScreenUtils.getScreenWidth(context) ;
        addItemType(1, R.layout.item_welfare_goods);
        addItemType(2, R.layout.item_welfare_ad);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareGoodsBean bean) {
        ImageView img ;
        TextView title ;
        switch (helper.getItemViewType()) {
            case 1:
                img = helper.getView(R.id.img);
                ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                // Worked example: on a 1080-pixel screen where 24dp is 72 pixels, this gives (1080
                // - 72) / 2 = 504 wide and 504 * 3 / 4 = 378 high. Integer division drops any
                // remainder.
                layoutParams.width = (width- ScreenUtils.dip2px(context,24)) / 2;
                //按比列4:3
                layoutParams.height = (int) (layoutParams.width *3/4);
                img.setLayoutParams(layoutParams);
                GlideUtils.displayImage(context, img, bean.getImgUrl());
                title = helper.getView(R.id.title);
                TextView price = helper.getView(R.id.price);
                title.setText(bean.getProName());
                // The price shows the integral value followed by the 学车币 unit text.
                price.setText(bean.getIntegral() + "学车币");
                break;
            case 2:
                img = helper.getView(R.id.img);
                ViewGroup.LayoutParams layoutParams2= img.getLayoutParams();
                layoutParams2.width = (width-ScreenUtils.dip2px(context,24)) / 2;
                //按比列4:3
                layoutParams2.height = (layoutParams2.width *3/4);
                img.setLayoutParams(layoutParams2);
                GlideUtils.displayImage(context, img, bean.getAdImg());
                title =  helper.getView(R.id.title);
                title.setText(bean.getAdDesc());

                break;
            // Item types other than 1 and 2 have no layout registered here and are left unfilled.
            default:
                break;
        }
    }
}
