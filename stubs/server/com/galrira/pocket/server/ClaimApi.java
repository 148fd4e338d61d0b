// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints of one part of the app. Insurance claims: filing and amending a claim on a policy
 * in force, claims by ID number, and the authorisation PDF made from the bank fields.
 */
final class ClaimApi {

    /** DataConfig items and the photo each one requires, with the claim type it applies to (0 = any). */
    private static final Object[][] PHOTOS = {
            {"2", "RegistrationReceipt", 0, "请上传证学员报名收据照片"},
            {"3", "ClaimAffirming", 0, "请上传理赔申明"},
            {"9", "BankPhoto", 0, "请上传银行卡照片"},
            {"6", "ReceiptOrInvoice", 2, "请上传重新报名收据/发票照片照片"},
            {"7", "ContractPhoto", 2, "请上传重新报名培训合同照片"},
    };
    /** What a claim keeps of its request. */
    private static final String[] FIELDS = {"Pass122", "FailDate", "IDPositive", "IDNegative", "OpeningBank",
            "AccountName", "AccountNumber", "RegistrationReceipt", "ClaimAffirming", "BankPhoto", "HoldingPhoto",
            "PowerOfAttorney", "ReceiptOrInvoice", "ContractPhoto"};

    private ClaimApi() {
    }

    static void routes(PocketServer s) {
        Store store = s.store();
        // 申请理赔: on a policy in force that the caller bought; the product's DataConfig names the photos
        s.route("api/ClaimForm/Add", true, false, r -> {
            JsonObject form = store.find("insuranceForms", "Id", r.get("InsuranceFormId"));
            if (form == null || form.get("MemberId").getAsInt() != r.userId() || form.get("State").getAsInt() != 3) {
                throw new PocketServer.Fail("该保单不在保障中");
            }
            JsonObject claim = new JsonObject();
            claim.addProperty("Id", store.nextId("claims"));
            claim.add("InsuranceFormId", form.get("Id"));
            claim.addProperty("MemberId", r.userId());
            for (String f : new String[]{"InsuranceCategoryId", "Name", "IDType", "IDNumber", "Phone", "TRB", "T_Name", "T_IDNumber", "Source"}) {
                claim.add(f, form.get(f));
            }
            claim.add("bxName", InsuranceApi.shown(store, form).get("bxName"));
            claim.addProperty("ClaimMoney", 0);
            claim.addProperty("Reason", "");
            claim.addProperty("CreateTime", PocketServer.now());
            fill(store, claim, r);
            store.table("claims").add(claim);
            return PocketServer.ok("提交成功，请等待审核", JsonNull.INSTANCE);
        });
        s.route("api/ClaimForm/GetClaimFormDetails", true, false, r -> PocketServer.ok("", claim(store, r.get("Id"))));
        // 补充资料: the owner amends the claim, which goes back to review
        s.route("api/ClaimForm/Additional", true, false, r -> {
            JsonObject claim = claim(store, r.get("Id"));
            if (claim.get("MemberId").getAsInt() != r.userId()) {
                throw new PocketServer.Fail("无权修改该理赔");
            }
            fill(store, claim, r);
            return PocketServer.ok("修改成功，请等待审核", JsonNull.INSTANCE);
        });
        s.route("api/ClaimForm/GetPageList", true, true, r -> {
            String id = r.get("IDNumber");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.table("claims")) {
                if (!id.isEmpty() && (id.equals(PocketServer.text(c, "IDNumber")) || id.equals(PocketServer.text(c, "T_IDNumber")))) {
                    out.add(0, c);
                }
            }
            return PocketServer.ok("", Store.array(PocketServer.page(out, r)));
        });
        // 授权书: a one-page PDF of the bank fields, kept with the uploads
        s.route("api/InsuranceForm/CreatePDF", true, false, r -> {
            for (String f : new String[]{"AccountName", "AccountNumber", "OpeningBank"}) {
                if (!r.has(f)) {
                    throw new PocketServer.Fail("请填写完整的银行卡信息");
                }
            }
            byte[] pdf = pdf("Account name: " + r.get("AccountName"), "Account number: " + r.get("AccountNumber"),
                    "Opening bank: " + r.get("OpeningBank"));
            JsonObject env = PocketServer.ok("", JsonNull.INSTANCE);
            env.addProperty("filePath", s.saveUpload("authorization.pdf", pdf, 0, pdf.length));
            return env;
        });
    }

    private static JsonObject claim(Store store, String id) {
        return CarApi.found(store, "claims", "Id", id, "理赔不存在");
    }

    /** Checks the request against the product's DataConfig and takes its fields into the claim. */
    private static void fill(Store store, JsonObject claim, Req r) {
        JsonObject form = store.find("insuranceForms", "Id", PocketServer.text(claim, "InsuranceFormId"));
        String config = "," + PocketServer.text(InsuranceApi.shown(store, form), "DataConfig") + ",";
        int type = r.getInt("ClaimType", 1);
        for (String[] need : new String[][]{{"Pass122", "请输入122密码"}, {"FailDate", "请选择考试时间"},
                {"IDPositive", "请上传证件正面照"}, {"IDNegative", "请上传证件反面照"}}) {
            if (!r.has(need[0])) {
                throw new PocketServer.Fail(need[1]);
            }
        }
        for (Object[] p : PHOTOS) {
            int only = (Integer) p[2];
            if (config.contains("," + p[0] + ",") && (only == 0 || only == type) && !r.has((String) p[1])) {
                throw new PocketServer.Fail((String) p[3]);
            }
        }
        for (String f : FIELDS) {
            claim.addProperty(f, r.get(f));
        }
        claim.addProperty("ClaimType", type);
        claim.addProperty("ClaimSubject", r.getInt("ClaimSubject", 1));
        claim.addProperty("ClaimMode", r.getInt("ClaimMode", 2));
        claim.addProperty("ClaimStatus", 2);
    }

    /** A one-page PDF with the lines in Helvetica; characters beyond ASCII are written as \\uXXXX. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String line : lines) {
            StringBuilder esc = new StringBuilder();
            for (char c : line.toCharArray()) {
                esc.append(c < 128 ? (c == '(' || c == ')' || c == '\\' ? "\\" + c : String.valueOf(c)) : String.format("\\\\u%04X", (int) c));
            }
            text.append(" (").append(esc).append(") '");
        }
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            out.append(String.format("%010d 00000 n \n", off));
        }
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
