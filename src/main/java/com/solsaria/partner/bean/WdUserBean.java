/*
 * Holds one response whose payload splits a vehicle specification into fifteen sections, with
 * every value kept as text. WdUserBean adds a single Data field to what BaseResponse provides.
 * Data holds one reference per section, and each section bean holds String fields with a getter
 * and setter pair for most of them. All nested classes are non-static inner classes, so a Data can
 * only be created from a WdUserBean, and a section bean only from a Data. Nothing checks, converts
 * or links values: callers read through getData(), then a section getter, then a field getter, and
 * each step can return null.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;

/**
 * Whatever status fields BaseResponse declares sit beside the one payload added here. This class
 * adds no logic beyond the accessor pair for data.
 */
public class WdUserBean extends BaseResponse {
    /**
     * Stays null until setData is called or the object is filled some other way. When a response
     * has no payload, getData() returns null, so callers must check it before reaching into any
     * section.
     */
    private Data data;

    /**
     * Returns the stored Data reference, not a copy. Changes made through the returned object are
     * seen by every later caller of getData(), and no synchronization guards the field between
     * threads.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole payload and accepts null, which clears it. A Data built from a different
     * WdUserBean can be stored here, but its hidden outer reference keeps pointing at the instance
     * that created it, not at this one.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * As an inner class, a Data built in code needs an existing outer object, as in wd.new Data(),
     * and keeps a hidden reference to that WdUserBean. Java serialization writes that reference
     * with the fields, so serializing a Data also needs the enclosing WdUserBean to be
     * serializable. No serialVersionUID is declared, so the computed default changes when members
     * are added, removed or renamed. Bytes written before such a change then fail to read back.
     */
    public class Data implements Serializable {
        /**
         * The fifteen section references below each start null and do not depend on one another.
         * Their order matches the letter prefixes used inside the section beans: parameter uses
         * a_, car_body b_, car_engine c_, and so on down to conditioner with o_. Across all
         * sections there are 125 String fields.
         */
        private ParameterBean parameter;
        /**
         * Underscores carry into the accessor names, so getCar_body and setCar_body form a bean
         * property that java.beans introspection reports as car_body. Renaming either the field's
         * accessors or the class changes what property-based tools see.
         */
        private CarBodyBean car_body;
        private CarEngineBean car_engine;
        private CarBoxBean car_box;
        private CarClassisBean car_classis;
        private CarriageBean carriage;
        private SafetyBean safety;
        private ConfigBean config;
        private PreventionBean prevention;
        private InteriorBean interior;
        private SeatBean seat;
        private MultimediaBean multimedia;
        private LamplightBean lamplight;
        private GlassBean glass;
        private ConditionerBean conditioner;

        /**
         * Like every getter in Data, this returns the stored section object itself. Reading one
         * value therefore takes two null checks: first getData(), then getParameter(), before
         * calling getA_cx_title().
         */
        public ParameterBean getParameter() {
            return parameter;
        }

        /**
         * Like every setter in Data, this stores the reference unchecked. A section bean created
         * from another Data keeps its hidden link to that other Data. Passing the same object to
         * two Data instances makes both share it, so an edit through one is seen through the
         * other.
         */
        public void setParameter(ParameterBean parameter) {
            this.parameter = parameter;
        }

        public CarBodyBean getCar_body() {
            return car_body;
        }

        public void setCar_body(CarBodyBean car_body) {
            this.car_body = car_body;
        }

        /**
         * Returns the engine section as stored. Getting a non-null CarEngineBean does not mean any
         * of its fourteen fields are set; each can still be null on its own.
         */
        public CarEngineBean getCar_engine() {
            return car_engine;
        }

        public void setCar_engine(CarEngineBean car_engine) {
            this.car_engine = car_engine;
        }

        public CarBoxBean getCar_box() {
            return car_box;
        }

        public void setCar_box(CarBoxBean car_box) {
            this.car_box = car_box;
        }

        public CarClassisBean getCar_classis() {
            return car_classis;
        }

        public void setCar_classis(CarClassisBean car_classis) {
            this.car_classis = car_classis;
        }

        public CarriageBean getCarriage() {
            return carriage;
        }

        public void setCarriage(CarriageBean carriage) {
            this.carriage = carriage;
        }

        /**
         * Worked trace: for wd.getData().getSafety().getG_abs(), a payload without a safety
         * section gives null at getSafety(). The final call then throws NullPointerException
         * unless the caller checked that result first.
         */
        public SafetyBean getSafety() {
            return safety;
        }

        /**
         * Setting safety has no effect on the other fourteen sections. No method here keeps any
         * cross-section consistency, such as matching seat data in SeatBean with body data in
         * CarBodyBean.
         */
        public void setSafety(SafetyBean safety) {
            this.safety = safety;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public PreventionBean getPrevention() {
            return prevention;
        }

        public void setPrevention(PreventionBean prevention) {
            this.prevention = prevention;
        }

        public InteriorBean getInterior() {
            return interior;
        }

        public void setInterior(InteriorBean interior) {
            this.interior = interior;
        }

        public SeatBean getSeat() {
            return seat;
        }

        public void setSeat(SeatBean seat) {
            this.seat = seat;
        }

        public MultimediaBean getMultimedia() {
            return multimedia;
        }

        public void setMultimedia(MultimediaBean multimedia) {
            this.multimedia = multimedia;
        }

        public LamplightBean getLamplight() {
            return lamplight;
        }

        public void setLamplight(LamplightBean lamplight) {
            this.lamplight = lamplight;
        }

        public GlassBean getGlass() {
            return glass;
        }

        public void setGlass(GlassBean glass) {
            this.glass = glass;
        }

        public ConditionerBean getConditioner() {
            return conditioner;
        }

        public void setConditioner(ConditionerBean conditioner) {
            this.conditioner = conditioner;
        }

        /**
         * This is the first section and uses prefix a_, with fifteen String fields, the largest
         * group. Like its sibling section classes, it is built in code as data.new
         * ParameterBean(). It holds a hidden reference to its Data and, through that, to a
         * WdUserBean. Keeping only a section alive keeps both outer objects alive, and serializing
         * a section writes both outer objects too.
         */
        public class ParameterBean implements Serializable {
            private String a_cx_title;
            /**
             * The guide price is kept as three separate strings. Nothing here derives one from
             * another, so setting a_guide_price_number leaves a_guide_price and a_guide_price_unit
             * unchanged. A caller changing one has to update the others itself.
             */
            private String a_guide_price_number;
            private String a_guide_price_unit;
            private String a_guide_price;
            private String a_manufacturer;
            private String a_rank;
            private String a_market_time;
            private String a_engine;
            private String a_gearbox;
            private String a_csjiegou;
            /**
             * Stored as text even where the content may look numeric. No parsing happens here, so
             * a caller doing arithmetic must convert the value and handle null, empty or
             * non-numeric text. For example, Integer.parseInt("") throws NumberFormatException.
             */
            private String a_max_speed;
            private String a_youhao;
            private String a_zhibao;
            private String a_wg_color;
            private String a_ns_color;

            /**
             * Returns the stored String. Strings are immutable, so the caller cannot change the
             * bean's value through the returned object, only by calling the setter.
             */
            public String getA_cx_title() {
                return a_cx_title;
            }

            /**
             * Takes any String, including null or empty, with no trimming or checks. An empty
             * string stays empty rather than becoming null, so code that treats missing and blank
             * alike must test for both.
             */
            public void setA_cx_title(String a_cx_title) {
                this.a_cx_title = a_cx_title;
            }

            public String getA_guide_price_number() {
                return a_guide_price_number;
            }

            /**
             * Holds just the number part of the guide price as text. For example, storing "12.5"
             * here and "万" in the unit field keeps them apart; joining them for display is left to
             * the caller.
             */
            public void setA_guide_price_number(String a_guide_price_number) {
                this.a_guide_price_number = a_guide_price_number;
            }

            public String getA_guide_price_unit() {
                return a_guide_price_unit;
            }

            /**
             * Only the unit part of the guide price. It is stored and returned independently of
             * the number, so a null here with a non-null number is a state this class allows.
             */
            public void setA_guide_price_unit(String a_guide_price_unit) {
                this.a_guide_price_unit = a_guide_price_unit;
            }

            public String getA_guide_price() {
                return a_guide_price;
            }

            public void setA_guide_price(String a_guide_price) {
                this.a_guide_price = a_guide_price;
            }

            public String getA_manufacturer() {
                return a_manufacturer;
            }

            public void setA_manufacturer(String a_manufacturer) {
                this.a_manufacturer = a_manufacturer;
            }

            public String getA_rank() {
                return a_rank;
            }

            public void setA_rank(String a_rank) {
                this.a_rank = a_rank;
            }

            public String getA_market_time() {
                return a_market_time;
            }

            public void setA_market_time(String a_market_time) {
                this.a_market_time = a_market_time;
            }

            public String getA_engine() {
                return a_engine;
            }

            public void setA_engine(String a_engine) {
                this.a_engine = a_engine;
            }

            public String getA_gearbox() {
                return a_gearbox;
            }

            public void setA_gearbox(String a_gearbox) {
                this.a_gearbox = a_gearbox;
            }

            public String getA_csjiegou() {
                return a_csjiegou;
            }

            public void setA_csjiegou(String a_csjiegou) {
                this.a_csjiegou = a_csjiegou;
            }

            public String getA_max_speed() {
                return a_max_speed;
            }

            public void setA_max_speed(String a_max_speed) {
                this.a_max_speed = a_max_speed;
            }

            public String getA_youhao() {
                return a_youhao;
            }

            public void setA_youhao(String a_youhao) {
                this.a_youhao = a_youhao;
            }

            public String getA_zhibao() {
                return a_zhibao;
            }

            public void setA_zhibao(String a_zhibao) {
                this.a_zhibao = a_zhibao;
            }

            public String getA_wg_color() {
                return a_wg_color;
            }

            public void setA_wg_color(String a_wg_color) {
                this.a_wg_color = a_wg_color;
            }

            public String getA_ns_color() {
                return a_ns_color;
            }

            public void setA_ns_color(String a_ns_color) {
                this.a_ns_color = a_ns_color;
            }
        }
        /**
         * This is the second section and uses prefix b_, with ten String fields. The accessors are
         * declared in a different order from the fields, which does not change behavior: bean
         * properties are matched by name, and Java serialization sorts object fields by name, not
         * by declaration order.
         */
        public class CarBodyBean implements Serializable {
            private String b_lenght;
            private String b_width;
            private String b_zhouju;
            private String b_jiegou;
            private String b_weight;
            private String b_height;
            private String b_door;
            private String b_seat;
            private String b_yxrongliang;
            private String b_xlxrongliang;

            public String getB_weight() {
                return b_weight;
            }

            public String getB_height() {
                return b_height;
            }

            /**
             * Returns the value under the exact spelling b_lenght. Both the field and its accessor
             * pair use that spelling, so any caller or tool keyed on names must match it character
             * for character.
             */
            public String getB_lenght() {
                return b_lenght;
            }

            public void setB_lenght(String b_lenght) {
                this.b_lenght = b_lenght;
            }

            public String getB_width() {
                return b_width;
            }

            public void setB_width(String b_width) {
                this.b_width = b_width;
            }

            public String getB_zhouju() {
                return b_zhouju;
            }

            public void setB_zhouju(String b_zhouju) {
                this.b_zhouju = b_zhouju;
            }

            public String getB_jiegou() {
                return b_jiegou;
            }

            public void setB_jiegou(String b_jiegou) {
                this.b_jiegou = b_jiegou;
            }

            public String getB_door() {
                return b_door;
            }

            public void setB_door(String b_door) {
                this.b_door = b_door;
            }

            public String getB_seat() {
                return b_seat;
            }

            public void setB_seat(String b_seat) {
                this.b_seat = b_seat;
            }

            public String getB_yxrongliang() {
                return b_yxrongliang;
            }

            public void setB_yxrongliang(String b_yxrongliang) {
                this.b_yxrongliang = b_yxrongliang;
            }

            public String getB_xlxrongliang() {
                return b_xlxrongliang;
            }

            public void setB_xlxrongliang(String b_xlxrongliang) {
                this.b_xlxrongliang = b_xlxrongliang;
            }
        }

        /**
         * This is the third section and uses prefix c_, with fourteen String fields, the
         * second-largest group after ParameterBean. Every field has a matching getter and setter
         * pair with the same name as the field after its prefix letter.
         */
        public class CarEngineBean implements Serializable {
            private String c_engine_type;
            private String c_output_volume;
            private String c_jqmoshi;
            private String c_qigang;
            private String c_max_horsepower;
            private String c_gonglv;
            private String c_niuju;
            private String c_teyoujishu;
            private String c_fuel;
            private String c_rybh;
            private String c_gyfs;
            private String c_ganggaicailiao;
            private String c_gangticailiao;
            private String c_hbbiaozhun;

            public String getC_engine_type() {
                return c_engine_type;
            }

            public void setC_engine_type(String c_engine_type) {
                this.c_engine_type = c_engine_type;
            }

            /**
             * Returned as stored text. Any unit or number format in the string is not checked
             * here, so two responses can carry the same quantity written differently.
             */
            public String getC_output_volume() {
                return c_output_volume;
            }

            public void setC_output_volume(String c_output_volume) {
                this.c_output_volume = c_output_volume;
            }

            public String getC_jqmoshi() {
                return c_jqmoshi;
            }

            public void setC_jqmoshi(String c_jqmoshi) {
                this.c_jqmoshi = c_jqmoshi;
            }

            public String getC_qigang() {
                return c_qigang;
            }

            public void setC_qigang(String c_qigang) {
                this.c_qigang = c_qigang;
            }

            public String getC_max_horsepower() {
                return c_max_horsepower;
            }

            public void setC_max_horsepower(String c_max_horsepower) {
                this.c_max_horsepower = c_max_horsepower;
            }

            public String getC_gonglv() {
                return c_gonglv;
            }

            public void setC_gonglv(String c_gonglv) {
                this.c_gonglv = c_gonglv;
            }

            public String getC_niuju() {
                return c_niuju;
            }

            public void setC_niuju(String c_niuju) {
                this.c_niuju = c_niuju;
            }

            public String getC_teyoujishu() {
                return c_teyoujishu;
            }

            public void setC_teyoujishu(String c_teyoujishu) {
                this.c_teyoujishu = c_teyoujishu;
            }

            public String getC_fuel() {
                return c_fuel;
            }

            public void setC_fuel(String c_fuel) {
                this.c_fuel = c_fuel;
            }

            public String getC_rybh() {
                return c_rybh;
            }

            public void setC_rybh(String c_rybh) {
                this.c_rybh = c_rybh;
            }

            public String getC_gyfs() {
                return c_gyfs;
            }

            public void setC_gyfs(String c_gyfs) {
                this.c_gyfs = c_gyfs;
            }

            public String getC_ganggaicailiao() {
                return c_ganggaicailiao;
            }

            public void setC_ganggaicailiao(String c_ganggaicailiao) {
                this.c_ganggaicailiao = c_ganggaicailiao;
            }

            public String getC_gangticailiao() {
                return c_gangticailiao;
            }

            public void setC_gangticailiao(String c_gangticailiao) {
                this.c_gangticailiao = c_gangticailiao;
            }

            public String getC_hbbiaozhun() {
                return c_hbbiaozhun;
            }

            public void setC_hbbiaozhun(String c_hbbiaozhun) {
                this.c_hbbiaozhun = c_hbbiaozhun;
            }
        }

        /**
         * This is the fourth section and uses prefix d_. It is the smallest group, with two
         * fields. Both start null and are changed only through their setters.
         */
        public class CarBoxBean implements Serializable {
            private String d_bsx_type;
            private String d_for_short;

            public String getD_for_short() {
                return d_for_short;
            }

            public void setD_for_short(String d_for_short) {
                this.d_for_short = d_for_short;
            }

            public String getD_bsx_type() {
                return d_bsx_type;
            }

            public void setD_bsx_type(String d_bsx_type) {
                this.d_bsx_type = d_bsx_type;
            }
        }

        /**
         * This is the fifth section and uses prefix e_, with four String fields. Data exposes it
         * through getCar_classis and setCar_classis, whose names follow the field car_classis.
         */
        public class CarClassisBean implements Serializable {
            private String e_drive;
            private String e_q_xuanjia;
            private String e_h_xuanjia;
            private String e_zhuli;

            public String getE_drive() {
                return e_drive;
            }

            public void setE_drive(String e_drive) {
                this.e_drive = e_drive;
            }

            public String getE_q_xuanjia() {
                return e_q_xuanjia;
            }

            public void setE_q_xuanjia(String e_q_xuanjia) {
                this.e_q_xuanjia = e_q_xuanjia;
            }

            public String getE_h_xuanjia() {
                return e_h_xuanjia;
            }

            public void setE_h_xuanjia(String e_h_xuanjia) {
                this.e_h_xuanjia = e_h_xuanjia;
            }

            public String getE_zhuli() {
                return e_zhuli;
            }

            public void setE_zhuli(String e_zhuli) {
                this.e_zhuli = e_zhuli;
            }
        }

        /**
         * This is the sixth section and uses prefix f_, with six String fields reached through
         * Data.getCarriage().
         */
        public class CarriageBean implements Serializable {
            private String f_q_zhidong;
            private String f_h_zhidong;
            private String f_z_zhidong;
            private String f_q_luntai;
            private String f_h_luntai;
            private String f_beitai;

            public String getF_q_zhidong() {
                return f_q_zhidong;
            }

            public void setF_q_zhidong(String f_q_zhidong) {
                this.f_q_zhidong = f_q_zhidong;
            }

            public String getF_h_zhidong() {
                return f_h_zhidong;
            }

            public void setF_h_zhidong(String f_h_zhidong) {
                this.f_h_zhidong = f_h_zhidong;
            }

            public String getF_z_zhidong() {
                return f_z_zhidong;
            }

            public void setF_z_zhidong(String f_z_zhidong) {
                this.f_z_zhidong = f_z_zhidong;
            }

            public String getF_q_luntai() {
                return f_q_luntai;
            }

            public void setF_q_luntai(String f_q_luntai) {
                this.f_q_luntai = f_q_luntai;
            }

            public String getF_h_luntai() {
                return f_h_luntai;
            }

            public void setF_h_luntai(String f_h_luntai) {
                this.f_h_luntai = f_h_luntai;
            }

            public String getF_beitai() {
                return f_beitai;
            }

            public void setF_beitai(String f_beitai) {
                this.f_beitai = f_beitai;
            }
        }

        /**
         * This is the seventh section and uses prefix g_, with nine String fields. Three of them
         * form the numbered run g_qilan1 to g_qilan3, and that count is fixed by the declarations
         * rather than by the data.
         */
        public class SafetyBean implements Serializable {
            private String g_qilan1;
            private String g_qilan2;
            private String g_qilan3;
            private String g_taiya;
            private String g_abs;
            private String g_zhidongli;
            private String g_shache;
            private String g_qianyinli;
            private String g_cs_wending;

            public String getG_qilan1() {
                return g_qilan1;
            }

            public void setG_qilan1(String g_qilan1) {
                this.g_qilan1 = g_qilan1;
            }

            public String getG_qilan2() {
                return g_qilan2;
            }

            public void setG_qilan2(String g_qilan2) {
                this.g_qilan2 = g_qilan2;
            }

            public String getG_qilan3() {
                return g_qilan3;
            }

            public void setG_qilan3(String g_qilan3) {
                this.g_qilan3 = g_qilan3;
            }

            public String getG_taiya() {
                return g_taiya;
            }

            public void setG_taiya(String g_taiya) {
                this.g_taiya = g_taiya;
            }

            public String getG_abs() {
                return g_abs;
            }

            public void setG_abs(String g_abs) {
                this.g_abs = g_abs;
            }

            public String getG_zhidongli() {
                return g_zhidongli;
            }

            public void setG_zhidongli(String g_zhidongli) {
                this.g_zhidongli = g_zhidongli;
            }

            public String getG_shache() {
                return g_shache;
            }

            public void setG_shache(String g_shache) {
                this.g_shache = g_shache;
            }

            public String getG_qianyinli() {
                return g_qianyinli;
            }

            public void setG_qianyinli(String g_qianyinli) {
                this.g_qianyinli = g_qianyinli;
            }

            public String getG_cs_wending() {
                return g_cs_wending;
            }

            public void setG_cs_wending(String g_cs_wending) {
                this.g_cs_wending = g_cs_wending;
            }
        }

        /**
         * This is the eighth section and uses prefix h_, with eight String fields. Each has its
         * own accessor pair, and none depends on another.
         */
        public class ConfigBean implements Serializable {
            private String h_zc_leida;
            private String h_dcyx;
            private String h_qj_sxt;
            private String h_zdpc;
            private String h_qiting;
            private String h_shangpofz;
            private String h_zd_zhuche;
            private String h_dphj;

            public String getH_zc_leida() {
                return h_zc_leida;
            }

            public void setH_zc_leida(String h_zc_leida) {
                this.h_zc_leida = h_zc_leida;
            }

            public String getH_dcyx() {
                return h_dcyx;
            }

            public void setH_dcyx(String h_dcyx) {
                this.h_dcyx = h_dcyx;
            }

            public String getH_qj_sxt() {
                return h_qj_sxt;
            }

            public void setH_qj_sxt(String h_qj_sxt) {
                this.h_qj_sxt = h_qj_sxt;
            }

            public String getH_zdpc() {
                return h_zdpc;
            }

            public void setH_zdpc(String h_zdpc) {
                this.h_zdpc = h_zdpc;
            }

            public String getH_qiting() {
                return h_qiting;
            }

            public void setH_qiting(String h_qiting) {
                this.h_qiting = h_qiting;
            }

            public String getH_shangpofz() {
                return h_shangpofz;
            }

            public void setH_shangpofz(String h_shangpofz) {
                this.h_shangpofz = h_shangpofz;
            }

            public String getH_zd_zhuche() {
                return h_zd_zhuche;
            }

            public void setH_zd_zhuche(String h_zd_zhuche) {
                this.h_zd_zhuche = h_zd_zhuche;
            }

            public String getH_dphj() {
                return h_dphj;
            }

            public void setH_dphj(String h_dphj) {
                this.h_dphj = h_dphj;
            }
        }

        /**
         * This is the ninth section and uses prefix i_, with nine fields, including the numbered
         * pair i_tianchuang1 and i_tianchuang2.
         */
        public class PreventionBean implements Serializable {
            private String i_tianchuang1;
            private String i_tianchuang2;
            private String i_lunquan;
            private String i_hbx;
            private String i_fdjfd;
            private String i_zksuo;
            private String i_qidong;
            private String i_ykys;
            private String i_xitong;

            public String getI_tianchuang1() {
                return i_tianchuang1;
            }

            public void setI_tianchuang1(String i_tianchuang1) {
                this.i_tianchuang1 = i_tianchuang1;
            }

            public String getI_tianchuang2() {
                return i_tianchuang2;
            }

            public void setI_tianchuang2(String i_tianchuang2) {
                this.i_tianchuang2 = i_tianchuang2;
            }

            public String getI_lunquan() {
                return i_lunquan;
            }

            public void setI_lunquan(String i_lunquan) {
                this.i_lunquan = i_lunquan;
            }

            public String getI_hbx() {
                return i_hbx;
            }

            public void setI_hbx(String i_hbx) {
                this.i_hbx = i_hbx;
            }

            public String getI_fdjfd() {
                return i_fdjfd;
            }

            public void setI_fdjfd(String i_fdjfd) {
                this.i_fdjfd = i_fdjfd;
            }

            public String getI_zksuo() {
                return i_zksuo;
            }

            public void setI_zksuo(String i_zksuo) {
                this.i_zksuo = i_zksuo;
            }

            public String getI_qidong() {
                return i_qidong;
            }

            public void setI_qidong(String i_qidong) {
                this.i_qidong = i_qidong;
            }

            public String getI_ykys() {
                return i_ykys;
            }

            public void setI_ykys(String i_ykys) {
                this.i_ykys = i_ykys;
            }

            public String getI_xitong() {
                return i_xitong;
            }

            public void setI_xitong(String i_xitong) {
                this.i_xitong = i_xitong;
            }
        }




        /**
         * This is the tenth section and uses prefix j_, with five fields in two numbered runs:
         * j_fxp1 to j_fxp2 and j_interior1 to j_interior3.
         */
        public class InteriorBean implements Serializable {
            private String j_fxp1;
            private String j_fxp2;
            private String j_interior1;
            private String j_interior2;
            private String j_interior3;

            public String getJ_fxp1() {
                return j_fxp1;
            }

            public void setJ_fxp1(String j_fxp1) {
                this.j_fxp1 = j_fxp1;
            }

            public String getJ_fxp2() {
                return j_fxp2;
            }

            public void setJ_fxp2(String j_fxp2) {
                this.j_fxp2 = j_fxp2;
            }

            public String getJ_interior1() {
                return j_interior1;
            }

            public void setJ_interior1(String j_interior1) {
                this.j_interior1 = j_interior1;
            }

            public String getJ_interior2() {
                return j_interior2;
            }

            public void setJ_interior2(String j_interior2) {
                this.j_interior2 = j_interior2;
            }

            public String getJ_interior3() {
                return j_interior3;
            }

            public void setJ_interior3(String j_interior3) {
                this.j_interior3 = j_interior3;
            }
        }

        /**
         * This is the eleventh section and uses prefix k_, with eleven slots from k_zuoyi1 to
         * k_zuoyi11. The number of slots is set by the declarations. A twelfth item has nowhere to
         * go without a new field and accessor pair, and a source with fewer items leaves the later
         * slots null. There is no indexed access, so code walking the slots in order must call
         * each numbered getter by name.
         */
        public class SeatBean implements Serializable {
            private String k_zuoyi1;
            private String k_zuoyi2;
            private String k_zuoyi3;
            private String k_zuoyi4;
            private String k_zuoyi5;
            private String k_zuoyi6;
            private String k_zuoyi7;
            private String k_zuoyi8;
            private String k_zuoyi9;
            private String k_zuoyi10;
            private String k_zuoyi11;

            public String getK_zuoyi1() {
                return k_zuoyi1;
            }

            public void setK_zuoyi1(String k_zuoyi1) {
                this.k_zuoyi1 = k_zuoyi1;
            }

            public String getK_zuoyi2() {
                return k_zuoyi2;
            }

            public void setK_zuoyi2(String k_zuoyi2) {
                this.k_zuoyi2 = k_zuoyi2;
            }

            public String getK_zuoyi3() {
                return k_zuoyi3;
            }

            public void setK_zuoyi3(String k_zuoyi3) {
                this.k_zuoyi3 = k_zuoyi3;
            }

            public String getK_zuoyi4() {
                return k_zuoyi4;
            }

            public void setK_zuoyi4(String k_zuoyi4) {
                this.k_zuoyi4 = k_zuoyi4;
            }

            public String getK_zuoyi5() {
                return k_zuoyi5;
            }

            public void setK_zuoyi5(String k_zuoyi5) {
                this.k_zuoyi5 = k_zuoyi5;
            }

            public String getK_zuoyi6() {
                return k_zuoyi6;
            }

            public void setK_zuoyi6(String k_zuoyi6) {
                this.k_zuoyi6 = k_zuoyi6;
            }

            public String getK_zuoyi7() {
                return k_zuoyi7;
            }

            public void setK_zuoyi7(String k_zuoyi7) {
                this.k_zuoyi7 = k_zuoyi7;
            }

            public String getK_zuoyi8() {
                return k_zuoyi8;
            }

            public void setK_zuoyi8(String k_zuoyi8) {
                this.k_zuoyi8 = k_zuoyi8;
            }

            public String getK_zuoyi9() {
                return k_zuoyi9;
            }

            public void setK_zuoyi9(String k_zuoyi9) {
                this.k_zuoyi9 = k_zuoyi9;
            }

            /**
             * Sorted as text, k_zuoyi10 and k_zuoyi11 come before k_zuoyi2. Any tool that lists
             * fields by sorted name, as Java serialization does for object fields, puts slot 10
             * right after slot 1, not after slot 9.
             */
            public String getK_zuoyi10() {
                return k_zuoyi10;
            }

            public void setK_zuoyi10(String k_zuoyi10) {
                this.k_zuoyi10 = k_zuoyi10;
            }

            public String getK_zuoyi11() {
                return k_zuoyi11;
            }

            /**
             * This is the last seat slot. Nothing requires lower slots to be filled first, so slot
             * 11 can hold a value while slot 1 is null.
             */
            public void setK_zuoyi11(String k_zuoyi11) {
                this.k_zuoyi11 = k_zuoyi11;
            }
        }

        /**
         * This is the twelfth section and uses prefix l_, with ten numbered slots from l_duomeiti1
         * to l_duomeiti10. The same fixed-slot rule applies as in SeatBean: missing items stay
         * null, and extra items have no field.
         */
        public class MultimediaBean implements Serializable {
            private String l_duomeiti1;
            private String l_duomeiti2;
            private String l_duomeiti3;
            private String l_duomeiti4;
            private String l_duomeiti5;
            private String l_duomeiti6;
            private String l_duomeiti7;
            private String l_duomeiti8;
            private String l_duomeiti9;
            private String l_duomeiti10;

            public String getL_duomeiti1() {
                return l_duomeiti1;
            }

            public void setL_duomeiti1(String l_duomeiti1) {
                this.l_duomeiti1 = l_duomeiti1;
            }

            public String getL_duomeiti2() {
                return l_duomeiti2;
            }

            public void setL_duomeiti2(String l_duomeiti2) {
                this.l_duomeiti2 = l_duomeiti2;
            }

            public String getL_duomeiti3() {
                return l_duomeiti3;
            }

            public void setL_duomeiti3(String l_duomeiti3) {
                this.l_duomeiti3 = l_duomeiti3;
            }

            public String getL_duomeiti4() {
                return l_duomeiti4;
            }

            public void setL_duomeiti4(String l_duomeiti4) {
                this.l_duomeiti4 = l_duomeiti4;
            }

            public String getL_duomeiti5() {
                return l_duomeiti5;
            }

            public void setL_duomeiti5(String l_duomeiti5) {
                this.l_duomeiti5 = l_duomeiti5;
            }

            public String getL_duomeiti6() {
                return l_duomeiti6;
            }

            public void setL_duomeiti6(String l_duomeiti6) {
                this.l_duomeiti6 = l_duomeiti6;
            }

            public String getL_duomeiti7() {
                return l_duomeiti7;
            }

            public void setL_duomeiti7(String l_duomeiti7) {
                this.l_duomeiti7 = l_duomeiti7;
            }

            public String getL_duomeiti8() {
                return l_duomeiti8;
            }

            public void setL_duomeiti8(String l_duomeiti8) {
                this.l_duomeiti8 = l_duomeiti8;
            }

            public String getL_duomeiti9() {
                return l_duomeiti9;
            }

            public void setL_duomeiti9(String l_duomeiti9) {
                this.l_duomeiti9 = l_duomeiti9;
            }

            /**
             * Slot 10 is the highest here. For the same text-sorting reason described for seats,
             * name-sorted listings place it between slots 1 and 2.
             */
            public String getL_duomeiti10() {
                return l_duomeiti10;
            }

            public void setL_duomeiti10(String l_duomeiti10) {
                this.l_duomeiti10 = l_duomeiti10;
            }
        }

        /**
         * This is the thirteenth section and uses prefix m_, with nine numbered slots from
         * m_lights1 to m_lights9. With no slot numbered 10 or higher, sorting by name keeps these
         * in numeric order.
         */
        public class LamplightBean implements Serializable {
            private String m_lights1;
            private String m_lights2;
            private String m_lights3;
            private String m_lights4;
            private String m_lights5;
            private String m_lights6;
            private String m_lights7;
            private String m_lights8;
            private String m_lights9;

            public String getM_lights1() {
                return m_lights1;
            }

            public void setM_lights1(String m_lights1) {
                this.m_lights1 = m_lights1;
            }

            public String getM_lights2() {
                return m_lights2;
            }

            public void setM_lights2(String m_lights2) {
                this.m_lights2 = m_lights2;
            }

            public String getM_lights3() {
                return m_lights3;
            }

            public void setM_lights3(String m_lights3) {
                this.m_lights3 = m_lights3;
            }

            public String getM_lights4() {
                return m_lights4;
            }

            public void setM_lights4(String m_lights4) {
                this.m_lights4 = m_lights4;
            }

            public String getM_lights5() {
                return m_lights5;
            }

            public void setM_lights5(String m_lights5) {
                this.m_lights5 = m_lights5;
            }

            public String getM_lights6() {
                return m_lights6;
            }

            public void setM_lights6(String m_lights6) {
                this.m_lights6 = m_lights6;
            }

            public String getM_lights7() {
                return m_lights7;
            }

            public void setM_lights7(String m_lights7) {
                this.m_lights7 = m_lights7;
            }

            public String getM_lights8() {
                return m_lights8;
            }

            public void setM_lights8(String m_lights8) {
                this.m_lights8 = m_lights8;
            }

            public String getM_lights9() {
                return m_lights9;
            }

            public void setM_lights9(String m_lights9) {
                this.m_lights9 = m_lights9;
            }
        }

        /**
         * This is the fourteenth section and uses prefix n_, with ten numbered slots from n_blhs1
         * to n_blhs10. Each slot is filled or cleared on its own, with no order enforced between
         * them.
         */
        public class GlassBean implements Serializable {
            private String n_blhs1;
            private String n_blhs2;
            private String n_blhs3;
            private String n_blhs4;
            private String n_blhs5;
            private String n_blhs6;
            private String n_blhs7;
            private String n_blhs8;
            private String n_blhs9;
            private String n_blhs10;

            public String getN_blhs1() {
                return n_blhs1;
            }

            public void setN_blhs1(String n_blhs1) {
                this.n_blhs1 = n_blhs1;
            }

            public String getN_blhs2() {
                return n_blhs2;
            }

            public void setN_blhs2(String n_blhs2) {
                this.n_blhs2 = n_blhs2;
            }

            public String getN_blhs3() {
                return n_blhs3;
            }

            public void setN_blhs3(String n_blhs3) {
                this.n_blhs3 = n_blhs3;
            }

            public String getN_blhs4() {
                return n_blhs4;
            }

            public void setN_blhs4(String n_blhs4) {
                this.n_blhs4 = n_blhs4;
            }

            public String getN_blhs5() {
                return n_blhs5;
            }

            public void setN_blhs5(String n_blhs5) {
                this.n_blhs5 = n_blhs5;
            }

            public String getN_blhs6() {
                return n_blhs6;
            }

            public void setN_blhs6(String n_blhs6) {
                this.n_blhs6 = n_blhs6;
            }

            public String getN_blhs7() {
                return n_blhs7;
            }

            public void setN_blhs7(String n_blhs7) {
                this.n_blhs7 = n_blhs7;
            }

            public String getN_blhs8() {
                return n_blhs8;
            }

            public void setN_blhs8(String n_blhs8) {
                this.n_blhs8 = n_blhs8;
            }

            public String getN_blhs9() {
                return n_blhs9;
            }

            public void setN_blhs9(String n_blhs9) {
                this.n_blhs9 = n_blhs9;
            }

            public String getN_blhs10() {
                return n_blhs10;
            }

            public void setN_blhs10(String n_blhs10) {
                this.n_blhs10 = n_blhs10;
            }
        }

        /**
         * This is the fifteenth and last section and uses prefix o_, with three numbered slots. It
         * closes the a-to-o run of prefixes used across the fifteen section classes.
         */
        public class ConditionerBean implements Serializable {
            private String o_kongtiao1;
            private String o_kongtiao2;
            private String o_kongtiao3;

            public String getO_kongtiao1() {
                return o_kongtiao1;
            }

            public void setO_kongtiao1(String o_kongtiao1) {
                this.o_kongtiao1 = o_kongtiao1;
            }

            public String getO_kongtiao2() {
                return o_kongtiao2;
            }

            public void setO_kongtiao2(String o_kongtiao2) {
                this.o_kongtiao2 = o_kongtiao2;
            }

            public String getO_kongtiao3() {
                return o_kongtiao3;
            }

            /**
             * This is the final setter in the file. Like every other setter, it stores the
             * argument as given, and no later step normalizes or checks what was stored.
             */
            public void setO_kongtiao3(String o_kongtiao3) {
                this.o_kongtiao3 = o_kongtiao3;
            }
        }
    }
}
