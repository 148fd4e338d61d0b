// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The endpoints of one part of the app. Insurance: products, claim totals, policy orders, their
 * pay orders (which stay unpaid), policies by ID number, coupons.
 */
final class InsuranceApi {

    private InsuranceApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        s.route("api/InsuranceCategory/GetPageList", true, true,
                r -> PocketServer.ok("", Store.array(PocketServer.page(store.table("insuranceCategories"), r))));
        // 赔付统计: the number of claims and the amount paid on them
        s.route("api/ClaimForm/GetClaimSta", true, false, r -> {
            JsonObject sta = new JsonObject();
            int amount = 0;
            for (JsonObject c : store.table("claims")) {
                amount += c.has("ClaimMoney") ? c.get("ClaimMoney").getAsInt() : 0;
            }
            sta.addProperty("Total", store.table("claims").size());
            sta.addProperty("TotalAmount", amount);
            return PocketServer.ok("", sta);
        });
        // 投保: a new form awaiting payment (State 1) for the logged-in buyer
        s.route("api/InsuranceForm/Add", true, false, r -> {
            int user = r.userId();
            JsonObject cat = store.find("insuranceCategories", "Id", r.get("InsuranceCategoryId"));
            if (cat == null) {
                throw new PocketServer.Fail("保障不存在");
            }
            boolean other = r.getInt("TRB", 1) == 2;
            for (String f : other ? new String[]{"Name", "IDNumber", "Phone", "T_Name", "T_IDNumber"} : new String[]{"Name", "IDNumber", "Phone"}) {
                if (!r.has(f)) {
                    throw new PocketServer.Fail("请填写完整的投保信息");
                }
            }
            JsonObject form = new JsonObject();
            form.addProperty("Id", store.nextId("insuranceForms"));
            form.addProperty("InsuranceNumber", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + form.get("Id").getAsInt());
            form.add("InsuranceCategoryId", cat.get("Id"));
            form.addProperty("MemberId", user);
            form.add("ProName", cat.get("Name"));
            form.add("Describe", cat.get("Describe"));
            form.add("BannerUrl", cat.get("BannerUrl"));
            for (String f : new String[]{"Name", "IDNumber", "Phone", "Email", "T_Name", "T_IDNumber"}) {
                form.addProperty(f, r.get(f));
            }
            form.addProperty("IDType", r.getInt("IDType", 1));
            form.addProperty("T_IDType", r.get("T_IDType"));
            form.addProperty("TRB", other ? 2 : 1);
            form.addProperty("IsAPP", Boolean.parseBoolean(r.get("IsAPP")));
            form.addProperty("State", 1);
            form.addProperty("Source", 1);
            form.addProperty("CreateTime", PocketServer.now());
            Calendar end = Calendar.getInstance();
            end.add(Calendar.MONTH, cat.get("GuaranteeMonth").getAsInt());
            form.addProperty("EndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
            store.table("insuranceForms").add(form);
            JsonObject env = PocketServer.ok("提交成功", JsonNull.INSTANCE);
            env.add("OrderNumber", form.get("InsuranceNumber"));
            return env;
        });
        s.route("api/InsuranceForm/GetInsuranceFormDetailsByorderNumber", true, false,
                r -> PocketServer.ok("", shown(store, form(store, "InsuranceNumber", r.get("identificationNumber")))));
        s.route("api/InsuranceForm/GetInsuranceFormDetails", true, false,
                r -> PocketServer.ok("", shown(store, form(store, "Id", r.get("Id")))));
        // 我的保障: the forms whose insured or buyer has the ID number, newest first; key searches them
        s.route("api/InsuranceForm/GetPageList", true, true, r -> {
            String id = r.get("identificationNumber");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : store.table("insuranceForms")) {
                JsonObject row = shown(store, f);
                String text = PocketServer.text(row, "bxName") + PocketServer.text(row, "Name") + PocketServer.text(row, "T_Name")
                        + PocketServer.text(row, "InsuranceNumber");
                if (!id.isEmpty() && (id.equals(PocketServer.text(f, "IDNumber")) || id.equals(PocketServer.text(f, "T_IDNumber")))
                        && text.contains(r.get("key"))) {
                    out.add(0, row);
                }
            }
            return PocketServer.ok("", Store.array(PocketServer.page(out, r)));
        });
        s.route("api/Coupon/GetCoupon", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.table("coupons")) {
                if (c.get("Uid").getAsInt() == r.userId()) {
                    out.add(c);
                }
            }
            return PocketServer.ok("", Store.array(out));
        });
        // 支付: a pay order for a form awaiting payment, less the buyer's coupon; only the payment service pays it
        s.route("api/UnitePay/AlipayUnifiedOrder", true, false, r -> {
            JsonObject order = payOrder(store, r, "alipay");
            return CarApi.aliPay(PocketServer.text(order, "no"), order.get("amount").getAsString());
        });
        s.route("api/UnitePay/TenPayUnifiedOrder", true, false, r -> {
            JsonObject order = payOrder(store, r, "wechat");
            order.add("order_no", order.get("no"));
            return CarApi.wxPay(order);
        });
    }

    private static JsonObject form(Store store, String field, String value) {
        return CarApi.found(store, "insuranceForms", field, value, "保单不存在");
    }

    /** The form with its product's fields, as the app reads a policy. */
    static JsonObject shown(Store store, JsonObject form) {
        JsonObject out = form.deepCopy();
        JsonObject cat = store.find("insuranceCategories", "Id", PocketServer.text(form, "InsuranceCategoryId"));
        out.add("bxName", cat.get("Name"));
        for (String f : new String[]{"Describe", "BannerUrl", "Money", "GuaranteeMonth", "DataConfig", "ClaimsProject",
                "ClaimsAgreement", "InsuranceAgreement", "ClaimCall"}) {
            out.add(f, cat.get(f));
        }
        out.add("BxMoney", cat.get("Money"));
        return out;
    }

    private static JsonObject payOrder(Store store, Req r, String channel) {
        JsonObject form = form(store, "InsuranceNumber", r.get("identificationNumber"));
        if (form.get("State").getAsInt() != 1) {
            throw new PocketServer.Fail("该保单不是待付款状态");
        }
        double amount = shown(store, form).get("BxMoney").getAsDouble();
        if (r.has("cid")) {
            JsonObject coupon = store.find("coupons", "Cid", r.get("cid"));
            if (coupon == null || !coupon.get("Uid").equals(form.get("MemberId")) || coupon.get("IsUse").getAsBoolean()) {
                throw new PocketServer.Fail("优惠券不可用");
            }
            amount -= coupon.get("Money").getAsDouble();
        }
        JsonObject order = new JsonObject();
        order.addProperty("no", "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.nextId("payOrders"));
        order.addProperty("Id", store.nextId("payOrders"));
        order.add("InsuranceNumber", form.get("InsuranceNumber"));
        order.addProperty("cid", r.get("cid"));
        order.addProperty("amount", amount);
        order.addProperty("channel", channel);
        order.addProperty("status", 0);
        store.table("payOrders").add(order);
        return order;
    }
}
