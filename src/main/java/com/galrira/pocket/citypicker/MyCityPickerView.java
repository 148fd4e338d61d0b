/*
 * Shows a three-column province, city and district picker, where each column is a vertical
 * RecyclerView that settles on one row at a time. Construction inflates the layout, binds the
 * views, gives each column an adapter and a scroll listener, and then loads all three levels from
 * JSON assets. A city or district belongs to a parent when its parent_code equals that parent's
 * code, so the lower columns are rebuilt from the full lists whenever a higher column scrolls. The
 * top visible row of each column is kept as that column's selection.
 */
package com.galrira.pocket.citypicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.utils.PublicWayUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyCityPickerView extends RelativeLayout {

    private Context mcontext;

    @BindView(R.id.diss) TextView diss;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.sure) TextView sure;
    @BindView(R.id.shen) RecyclerView shen;
    @BindView(R.id.shi) RecyclerView shi;
    @BindView(R.id.qu) RecyclerView qu;

    /**
     * Lists the three columns currently show. data2 and data3 are cleared and refilled in place,
     * so their adapters keep holding the same list objects.
     */
    private List<CityCurrencyBean> data1= new ArrayList<>();
    private List<CityCurrencyBean> data2= new ArrayList<>();
    private List<CityCurrencyBean> data3= new ArrayList<>();

    /**
     * Every city and every district read from the assets, later filtered by parent code to fill
     * data2 and data3.
     */
    private List<CityCurrencyBean> dataShiAll= new ArrayList<>();
    private List<CityCurrencyBean> dataQuAll= new ArrayList<>();

    private MycitySeAdapter shenadapter;
    private MycitySeAdapter shiadapter;
    private MycitySeAdapter quadapter;

    /**
     * Current selection in each column, taken from the top visible row. Each one is set only by
     * its own column's scroll listener.
     */
    private CityCurrencyBean city1;
    private CityCurrencyBean city2;
    private CityCurrencyBean city3;


    public MyCityPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyCityView);
        array.recycle();
        init(context);

    }

    public void init(Context mcontext) {
        this.mcontext = mcontext;
        LayoutInflater inflater = LayoutInflater.from(mcontext);
        // Attaching to this view makes the layout its child, and binding must happen before the
        // RecyclerView fields below are used.
        View view = inflater.inflate(R.layout.my_city_view, this, true);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        qu.setLayoutManager(layoutManager);
        // PagerSnapHelper makes each fling settle on a single row, so the first visible row works
        // as the chosen one.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(qu);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mcontext);
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        shen.setLayoutManager(layoutManager2);
        PagerSnapHelper helper2= new PagerSnapHelper();
        helper2.attachToRecyclerView(shen);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mcontext);
        layoutManager3.setOrientation(OrientationHelper.VERTICAL);
        shi.setLayoutManager(layoutManager3);
        PagerSnapHelper helper3= new PagerSnapHelper();
        helper3.attachToRecyclerView(shi);


        shenadapter = new MycitySeAdapter(data1);
        shen.setAdapter(shenadapter);

        shiadapter = new MycitySeAdapter(data2);
        shi.setAdapter(shiadapter);
        quadapter = new MycitySeAdapter(data3);
        qu.setAdapter(quadapter);

        shen.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires repeatedly during a scroll, so the lower columns are rebuilt
                // for each new top row. The rebuild runs before city1 is read.
                int position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                dataChange(1,position);
                city1= data1.get(position);
            }

        });

        shi.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                dataChange(2,position);
                city2= data2.get(position);
            }

        });

        qu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                city3= data3.get(position);
            }

        });

        initData();

    }

    /**
     * Loads provinces, cities and districts from assets and sets up the first state: every
     * province, the cities of the first province, and the districts of that province's first city.
     */
    private void initData() {
        Gson goShengson = new Gson();
        String jsoncar = PublicWayUtils.getJson(mcontext, "Provinces.json");
        // TypeToken keeps the element type List<CityCurrencyBean> at runtime, so Gson builds beans
        // rather than generic maps.
        Type carGsonType = new TypeToken<List<CityCurrencyBean>>() {
        }.getType();
        // This replaces data1 with a new list object, so shenadapter keeps the old empty list
        // until the updata call below.
        data1 = goShengson.fromJson(jsoncar, carGsonType);
        Log.e("TAG","==========="+"AS"+data1.size());
        Gson goShisson = new Gson();
        String shijson = PublicWayUtils.getJson(mcontext, "Cities.json");
        Type shiGsonType = new TypeToken<List<CityCurrencyBean>>() {
        }.getType();
        dataShiAll = goShisson.fromJson(shijson, shiGsonType);
        Log.e("TAG","==========="+"AS"+dataShiAll.size());

        Gson goQuson = new Gson();
        String qujson = PublicWayUtils.getJson(mcontext, "District.json");
        Type quGsonType = new TypeToken<List<CityCurrencyBean>>() {
        }.getType();
        dataQuAll = goQuson.fromJson(qujson, quGsonType);
        Log.e("TAG","==========="+"AS"+dataQuAll.size());

        CityCurrencyBean bean1 = data1.get(0);
        Log.e("TAG","==========="+"AS"+bean1.getCode());


        // For example, if the first province has code 11, every city whose parent_code equals 11
        // is collected, in file order.
        for (CityCurrencyBean bean2: dataShiAll) {
            if(bean2.getParent_code().equals(bean1.getCode())){
                data2.add(bean2);
            }
        }
        Log.e("TAG","==========="+"2AS"+data2.size());

        // Expects at least one city under the first province, because that city picks the initial
        // districts.
        CityCurrencyBean bean3 = data2.get(0);
        for (CityCurrencyBean bean4: dataQuAll) {
            if(bean4.getParent_code().equals(bean3.getCode())){
                data3.add(bean4);
            }
        }

        Log.e("TAG","==========="+"3AS"+data3.size());


        // Each updata redraws its column. shen needs this call to see the new data1 object, while
        // data2 and data3 are the objects the adapters already hold.
        shenadapter.updata(data1);
        quadapter.updata(data3);
        shiadapter.updata(data2);

    }


    /**
     * Shows each bean's name in one item_my_city row, reading whatever list it was last given
     * rather than a copy.
     */
    class MycitySeAdapter extends RecyclerView.Adapter<MycitySeAdapter.MyCityViewholder>{

        private List<CityCurrencyBean> data;

        public MycitySeAdapter(List<CityCurrencyBean> data) {
            this.data = data;
        }

        /**
         * Swaps in the list and redraws every row. Passing the list it already holds still
         * refreshes the rows after that list was changed in place.
         */
        public void updata(List<CityCurrencyBean> data){
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyCityViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mcontext).inflate(R.layout.item_my_city, parent, false);
            return new MyCityViewholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyCityViewholder holder, int position) {
            holder.text.setText(data.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyCityViewholder extends RecyclerView.ViewHolder{
            @BindView(R.id.text)
            TextView text;

            public MyCityViewholder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    // type 1: a province was selected, reload its cities and the first city's districts;
    // type 2: a city was selected, reload its districts
    public void dataChange(int type,int position){

        // Refills data2 and data3 in place, so the adapters that already hold them show the new
        // rows after updata.
        if(type==1){
            data2.clear();
            data3.clear();

            CityCurrencyBean bean1 = data1.get(position);
            for (CityCurrencyBean bean2: dataShiAll) {
                if(bean2.getParent_code().equals(bean1.getCode())){
                    data2.add(bean2);
                }
            }

            // The district column follows the first city of the new province, so that province
            // must have at least one city.
            CityCurrencyBean bean3 = data2.get(0);
            for (CityCurrencyBean bean4: dataQuAll) {
                if(bean4.getParent_code().equals(bean3.getCode())){
                    data3.add(bean4);
                }
            }
            shiadapter.updata(data2);
            quadapter.updata(data3);

        }else if(type==2){
            data3.clear();

            // position indexes data2. For example, position 2 picks the third city shown, and the
            // districts whose parent_code matches its code fill data3.
            CityCurrencyBean bean1 = data2.get(position);
            for (CityCurrencyBean bean2: dataQuAll) {
                if(bean2.getParent_code().equals(bean1.getCode())){
                    data3.add(bean2);
                }
            }
            quadapter.updata(data3);
        }

    }

}
