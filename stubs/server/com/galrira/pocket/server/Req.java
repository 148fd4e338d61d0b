// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One request as the handlers see it: the normalised path, the parameters from the query, an
 * url-encoded body and the text parts of a multipart body (looked up without regard to case), and
 * the files of a multipart body, saved into the upload folder.
 */
public class Req {

    /** Path without leading or trailing slashes, lower case: "api/bannerimg/getlist". */
    public final String path;
    /** Parameters that the caller signs: query and url-encoded body, in the order sent. */
    public final Map<String, String> signed = new LinkedHashMap<>();
    /** Every parameter, keys compared without regard to case. */
    public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** URLs of the uploaded files, in the order of their parts. */
    public final List<String> files = new ArrayList<>();

    private final PocketServer server;
    private Integer userId;

    Req(PocketServer server, HttpExchange ex) throws IOException {
        this.server = server;
        String p = ex.getRequestURI().getPath();
        if (ex.getRequestURI().getScheme() == null && ex.getRequestURI().getRawAuthority() != null) {
            p = ex.getRequestURI().getRawAuthority() + "/" + p; // "//api/…" reads as an authority
        }
        p = p.replaceAll("/{2,}", "/").replaceAll("^/+", "").replaceAll("/+$", "");
        this.path = p.toLowerCase();
        parseForm(ex.getRequestURI().getRawQuery(), true);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type != null && body.length > 0) {
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), true);
            } else if (lower.startsWith("multipart/")) {
                parseMultipart(type, body);
            }
        }
    }

    /** The parameter, or "" when it was not sent. */
    public String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    public boolean has(String name) {
        return !get(name).isEmpty();
    }

    public int getInt(String name, int def) {
        try {
            return Integer.parseInt(get(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The id of the user whose session the userKey names; a Fail when there is none. */
    public int userId() {
        if (userId == null) {
            Integer id = server.sessionUser(get("userKey"));
            if (id == null) {
                throw new PocketServer.Fail("登录已失效，请重新登录");
            }
            userId = id;
        }
        return userId;
    }

    private void parseForm(String raw, boolean sign) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(k, v);
            if (sign) {
                signed.put(k, v);
            }
        }
    }

    private void parseMultipart(String type, byte[] body) throws IOException {
        String boundary = null;
        for (String piece : type.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next boundary
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (filename != null) {
                files.add(server.saveUpload(filename, body, dataStart, dataEnd - dataStart));
            } else if (name != null) {
                params.put(name, new String(body, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    /** A quoted parameter of the Content-Disposition header: name="…" or filename="…". */
    private static String headerParam(String head, String key) {
        String lower = head.toLowerCase();
        int i = lower.indexOf("; " + key + "=\"");
        if (i < 0) {
            i = lower.indexOf(";" + key + "=\"");
            if (i < 0) {
                return null;
            }
            i -= 1;
        }
        int from = i + key.length() + 4;
        int to = head.indexOf('"', from);
        return to < 0 ? null : head.substring(from, to);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void write(File f, byte[] data, int off, int len) throws IOException {
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(data, off, len);
        }
    }
}
