/*
 * Models a store list response whose data holds a list of ListsBean rows, each carrying product,
 * stock, sales, order, address and display strings plus two int flags. setListsType stamps one
 * holder type onto all rows. Rows implement Parcelable by hand: writeToParcel and the Parcel
 * constructor move a fixed set of thirty fields in one shared order, and CREATOR rebuilds rows
 * from that stream, so the two lists must stay in step. Rows are also marked Serializable, so they
 * can be passed by Java serialization as well.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.io.Serializable;
import java.util.List;

public class StoreListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper around the row list; it keeps no state besides lists.
     */
    public static class DataBean {
        /**
         * Null until set, and setListsType needs it to be non-null.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        /**
         * Copies type into each row's holderType; for example, setListsType(2) over three rows
         * leaves all three at 2. An empty list is a no-op, and a null list throws
         * NullPointerException.
         */
        public void setListsType(int type){
            for (ListsBean list : lists) {
                list.holderType = type;
            }
        }

        /**
         * Each row extends BaseHolderBean for holderType and implements both Serializable and
         * Parcelable. The Parcelable side covers only the fields handled in the constructor and in
         * writeToParcel below.
         */
        public static class ListsBean extends BaseHolderBean implements Serializable, Parcelable {
            /**
             * Rebuilds a row by reading values back in exactly the order writeToParcel wrote them:
             * twenty-four strings, two ints, then four strings. Reading out of order raises no
             * error, but it puts values into the wrong fields or misreads an int slot as a string.
             * Fields not read here, such as price_tips, order_money, is_show_add or
             * product_points, stay null in the new row, and this constructor does not restore
             * holderType. Declaring this constructor also means the class has no implicit
             * no-argument constructor.
             */
            protected ListsBean(Parcel in) {
                start_num = in.readString();
                sku_id = in.readString();
                delivery_money = in.readString();
                send_num = in.readString();
                product_name = in.readString();
                product_logo = in.readString();
                product_id = in.readString();
                all_stock = in.readString();
                out_stock = in.readString();
                surplus_stock = in.readString();
                number = in.readString();
                order_no = in.readString();
                province_name = in.readString();
                city_name = in.readString();
                area_name = in.readString();
                user_address = in.readString();
                user_name = in.readString();
                user_phone = in.readString();
                unit_name = in.readString();
                last_month_sales = in.readString();
                current_month_sales = in.readString();
                // order_status arrives as a string, so any status check in callers is a string
                // comparison.
                order_status = in.readString();
                order_wl_id = in.readString();
                order_wl_name = in.readString();
                // The only two ints in the stream; they must be read with readInt at this position
                // to match the writeInt calls.
                is_show_wl = in.readInt();
                is_show_send = in.readInt();
                current_month_money = in.readString();
                last_month_money = in.readString();
                tips = in.readString();
                // Last value in the stream, so a field added here must also be added at the end of
                // writeToParcel.
                sku_name = in.readString();
            }

            /**
             * Required public static field through which Android's Parcel machinery recreates
             * rows; createFromParcel hands the Parcel to the protected constructor.
             */
            public static final Creator<ListsBean> CREATOR = new Creator<ListsBean>() {
                @Override
                public ListsBean createFromParcel(Parcel in) {
                    return new ListsBean(in);
                }

                @Override
                public ListsBean[] newArray(int size) {
                    return new ListsBean[size];
                }
            };

            /**
             * Zero signals that the flattened row holds no file descriptors, which matches a
             * stream made only of strings and ints.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * All the fields below are plain strings except is_show_wl and is_show_send, which are
             * ints. Numeric-looking values such as stock counts and money are kept as text and
             * never parsed in this class.
             */
            private String start_num;
            private String sku_id;
            private String delivery_money;
            private String send_num;
            private String product_name;
            private String product_logo;
            private String product_id;
            private String all_stock;
            private String out_stock;
            private String surplus_stock;
            private String number;
            private String order_no;
            private String province_name;
            private String city_name;
            private String area_name;
            private String user_address;
            private String user_name;
            private String user_phone;
            private String unit_name;
            private String last_month_sales;
            private String current_month_sales;
            private String order_status;
            private String order_wl_id;
            private String order_wl_name;
            /**
             * These two flags are ints, while is_show_add, is_show_take and is_show_sales are
             * strings, so callers compare the first two with int values and the others with
             * strings.
             */
            private int is_show_wl;
            private int is_show_send;
            private String current_month_money;
            private String last_month_money;
            private String tips;
            private String sku_name;

            /**
             * An accessor may come before its field's declaration, since Java resolves fields by
             * name across the whole class body.
             */
            public String getPrice_tips() {
                return price_tips;
            }

            public void setPrice_tips(String price_tips) {
                this.price_tips = price_tips;
            }

            /**
             * Neither field is written to or read from the Parcel, so a row recreated through
             * CREATOR has both fields null.
             */
            private String order_money;
            private String order_wl_money;

            public String getOrder_money() {
                return order_money;
            }

            public void setOrder_money(String order_money) {
                this.order_money = order_money;
            }

            public String getOrder_wl_money() {
                return order_wl_money;
            }

            public void setOrder_wl_money(String order_wl_money) {
                this.order_wl_money = order_wl_money;
            }

            /**
             * all_stock_text is separate from all_stock, and only all_stock is parcelled.
             */
            public String getAll_stock_text() {
                return all_stock_text;
            }

            public void setAll_stock_text(String all_stock_text) {
                this.all_stock_text = all_stock_text;
            }

            /**
             * Also outside the Parcel stream, like all_stock_text below.
             */
            private String price_tips;

            private String all_stock_text;

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            /**
             * is_show_add and is_show_take are strings kept outside the Parcel stream, so they
             * come back null after a Parcelable round trip.
             */
            public String getIs_show_add() {
                return is_show_add;
            }

            public void setIs_show_add(String is_show_add) {
                this.is_show_add = is_show_add;
            }

            private String is_show_add;

            public String getIs_show_take() {
                return is_show_take;
            }

            public void setIs_show_take(String is_show_take) {
                this.is_show_take = is_show_take;
            }

            private String is_show_take;

            /**
             * Parcelled as an int in the twenty-sixth slot, right after is_show_wl.
             */
            public int getIs_show_send() {
                return is_show_send;
            }

            public void setIs_show_send(int is_show_send) {
                this.is_show_send = is_show_send;
            }

            /**
             * user_name and user_phone are the seventeenth and eighteenth strings of the Parcel
             * stream.
             */
            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

            public String getStart_num() {
                return start_num;
            }

            public void setStart_num(String start_num) {
                this.start_num = start_num;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getDelivery_money() {
                return delivery_money;
            }

            public void setDelivery_money(String delivery_money) {
                this.delivery_money = delivery_money;
            }

            public String getSend_num() {
                return send_num;
            }

            public void setSend_num(String send_num) {
                this.send_num = send_num;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_logo() {
                return product_logo;
            }

            public void setProduct_logo(String product_logo) {
                this.product_logo = product_logo;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getAll_stock() {
                return all_stock;
            }

            public void setAll_stock(String all_stock) {
                this.all_stock = all_stock;
            }

            public String getOut_stock() {
                return out_stock;
            }

            public void setOut_stock(String out_stock) {
                this.out_stock = out_stock;
            }

            public String getSurplus_stock() {
                return surplus_stock;
            }

            public void setSurplus_stock(String surplus_stock) {
                this.surplus_stock = surplus_stock;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getUser_address() {
                return user_address;
            }

            public void setUser_address(String user_address) {
                this.user_address = user_address;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }

            public String getLast_month_sales() {
                return last_month_sales;
            }

            public void setLast_month_sales(String last_month_sales) {
                this.last_month_sales = last_month_sales;
            }

            public String getCurrent_month_sales() {
                return current_month_sales;
            }

            public void setCurrent_month_sales(String current_month_sales) {
                this.current_month_sales = current_month_sales;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getOrder_wl_id() {
                return order_wl_id;
            }

            public void setOrder_wl_id(String order_wl_id) {
                this.order_wl_id = order_wl_id;
            }

            public String getOrder_wl_name() {
                return order_wl_name;
            }

            public void setOrder_wl_name(String order_wl_name) {
                this.order_wl_name = order_wl_name;
            }

            public int getIs_show_wl() {
                return is_show_wl;
            }

            public void setIs_show_wl(int is_show_wl) {
                this.is_show_wl = is_show_wl;
            }

            public String getCurrent_month_money() {
                return current_month_money;
            }

            public void setCurrent_month_money(String current_month_money) {
                this.current_month_money = current_month_money;
            }

            public String getLast_month_money() {
                return last_month_money;
            }

            public void setLast_month_money(String last_month_money) {
                this.last_month_money = last_month_money;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            /**
             * Writes the thirty parcelled fields in the fixed order the constructor reads them:
             * the strings from start_num through order_wl_name, then the two int flags, then
             * current_month_money, last_month_money, tips and sku_name. writeString accepts null,
             * and the constructor reads it back as null. Any field added to the row must be
             * written here and read in the constructor at the same position, or it will not
             * survive a Parcelable transfer.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(start_num);
                dest.writeString(sku_id);
                dest.writeString(delivery_money);
                dest.writeString(send_num);
                dest.writeString(product_name);
                dest.writeString(product_logo);
                dest.writeString(product_id);
                dest.writeString(all_stock);
                dest.writeString(out_stock);
                dest.writeString(surplus_stock);
                dest.writeString(number);
                dest.writeString(order_no);
                dest.writeString(province_name);
                dest.writeString(city_name);
                dest.writeString(area_name);
                dest.writeString(user_address);
                dest.writeString(user_name);
                dest.writeString(user_phone);
                dest.writeString(unit_name);
                dest.writeString(last_month_sales);
                dest.writeString(current_month_sales);
                dest.writeString(order_status);
                dest.writeString(order_wl_id);
                dest.writeString(order_wl_name);
                // Ints are written as raw values, so an unset flag travels as 0.
                dest.writeInt(is_show_wl);
                dest.writeInt(is_show_send);
                dest.writeString(current_month_money);
                dest.writeString(last_month_money);
                dest.writeString(tips);
                // Must stay the final write to match the constructor's last read.
                dest.writeString(sku_name);
            }

            /**
             * product_points, points_tips, is_show_sales, sales_button_name and product_stock are
             * outside the Parcel stream and come back null after a Parcelable round trip.
             */
            private String product_points;

            public String getProduct_points() {
                return product_points;
            }

            public void setProduct_points(String product_points) {
                this.product_points = product_points;
            }

            public String getPoints_tips() {
                return points_tips;
            }

            public void setPoints_tips(String points_tips) {
                this.points_tips = points_tips;
            }

            private String points_tips;

            public String getIs_show_sales() {
                return is_show_sales;
            }

            public void setIs_show_sales(String is_show_sales) {
                this.is_show_sales = is_show_sales;
            }

            public String getSales_button_name() {
                return sales_button_name;
            }

            public void setSales_button_name(String sales_button_name) {
                this.sales_button_name = sales_button_name;
            }

            public String getProduct_stock() {
                return product_stock;
            }

            public void setProduct_stock(String product_stock) {
                this.product_stock = product_stock;
            }

            private String is_show_sales;
            private String sales_button_name;
            private String product_stock;
        }
    }
}
