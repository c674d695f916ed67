// Replacement of the app's REST backend for running and testing here: the file calls (apply for
// upload addresses, receive whole or chunked multipart uploads, apply for download addresses,
// serve the stored bytes), used for notice attachments and portraits.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

class FileApi {

    private static final Pattern PART_NAME = Pattern.compile("name=\"?([^\";]+)\"?");

    private final StubServer server;
    private final Store store;

    FileApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("POST", "rs/fileaddress/applyUploadUrlEx", Style.RAW, true, this::applyUploadUrlEx);
        server.route("POST", "rs/file/upload", Style.RAW, true, this::applyUpload);
        server.route("POST", "rs/file/chunk/{uuid}", Style.RAW, false, this::receive);
        server.route("POST", "rs/fileaddress/downloadURLs", Style.RAW, true, this::downloadUrls);
        server.route("POST", "rs/fileaddress/longLineDownloadURLs", Style.RAW, true, this::downloadUrls);
        server.route("GET", "rs/file/download/{uuid}", Style.RAW, false, this::download);
        server.route("POST", "rs/fileaddress/viewUrl", Style.RAW, true, this::viewUrl);
    }

    /** Where the bytes of a file go: this server under the pdscommon prefix. */
    String uploadUrl(String uuid) {
        return server.baseUrl() + "/pdscommon/rs/file/chunk/" + uuid;
    }

    String downloadUrl(String uuid) {
        return server.baseUrl() + "/pdscommon/rs/file/download/" + uuid;
    }

    /**
     * Body [{fileName, fileMd5, fileSize, ...}] -> [{fileMd5, fileUUID, uploadUrls, offset,
     * uploadMode 0 (HTTP multipart), finished, fileSize}]; a file whose content is already stored
     * comes back finished with its uuid.
     */
    private Object applyUploadUrlEx(Req req) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject info : uploadInfos(req)) {
            String md5 = AuthApi.string(info, "fileMd5");
            long size = info.get("fileSize").getAsLong();
            Store.StoredFile done = store.completeFileByMd5(md5, size);
            Store.StoredFile f = done != null ? done
                    : store.newFile(AuthApi.string(info, "fileName"), md5, size, req.session.username);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("fileMd5", md5);
            // over HTTP (mode 0) the app takes a uuid here for a finished (fast) upload; else the
            // upload's reply gives it
            item.put("fileUUID", done != null ? f.uuid : null);
            item.put("uploadUrls", done != null ? new ArrayList<String>() : Arrays.asList(uploadUrl(f.uuid)));
            item.put("offset", 0);
            item.put("moreParams", null);
            item.put("headers", null);
            item.put("uploadMode", 0);
            item.put("finished", done != null);
            item.put("fileSize", size);
            list.add(item);
        }
        return list;
    }

    /** Body [{fileName, fileMd5, fileSize}] -> [{fileMd5, uuid, url, offset}]. */
    private Object applyUpload(Req req) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject info : uploadInfos(req)) {
            String md5 = AuthApi.string(info, "fileMd5");
            Store.StoredFile f = store.newFile(AuthApi.string(info, "fileName"), md5,
                    info.get("fileSize").getAsLong(), req.session.username);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("fileMd5", md5);
            item.put("uuid", f.uuid);
            item.put("url", uploadUrl(f.uuid));
            item.put("offset", 0);
            list.add(item);
        }
        return list;
    }

    private static List<JsonObject> uploadInfos(Req req) throws ApiError {
        if (req.body == null || !req.body.isJsonArray()) {
            throw new ApiError(1000, "请求参数错误");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement el : req.body.getAsJsonArray()) {
            JsonObject o = el.getAsJsonObject();
            String md5 = AuthApi.string(o, "fileMd5");
            if (md5 == null || md5.isEmpty() || !o.has("fileSize") || o.get("fileSize").getAsLong() < 0) {
                throw new ApiError(1000, "文件信息不完整");
            }
            list.add(o);
        }
        return list;
    }

    /**
     * A multipart POST with one part. Part name = byte offset (chunked upload): the part is stored
     * at that offset and the reply is {"offset": end} or, with the last byte, {"uuid": ...}. Part
     * name "file" (whole upload): the reply is the uuid as plain text. The content must match the
     * MD5 given when the address was applied for.
     */
    private Object receive(Req req) throws ApiError {
        Store.StoredFile f = store.file(req.pathVars.get("uuid"));
        if (f == null) {
            throw new ApiError(1000, "上传地址无效");
        }
        String[] name = new String[1];
        byte[] part = firstPart(req, name);
        boolean chunked = name[0] != null && name[0].matches("\\d+");
        long offset = chunked ? Long.parseLong(name[0]) : 0;
        synchronized (f) {
            if (f.complete) {
                throw new ApiError(1000, "文件已上传完成");
            }
            if (offset != f.data.size()) {
                throw new ApiError(1000, "上传偏移错误，应为 " + f.data.size());
            }
            if (offset + part.length > f.size) {
                throw new ApiError(1000, "上传内容超过文件大小");
            }
            f.data.write(part, 0, part.length);
            long end = f.data.size();
            if (end < f.size) {
                if (!chunked) {
                    throw new ApiError(1000, "文件内容不完整");
                }
                JsonObject o = new JsonObject();
                o.addProperty("offset", end);
                return o;
            }
            String md5 = md5Hex(f.data.toByteArray());
            if (f.md5 != null && !f.md5.equalsIgnoreCase(md5)) {
                f.data.reset();
                throw new ApiError(1000, "文件校验失败");
            }
            f.complete = true;
        }
        if (!chunked) {
            return Raw.text(f.uuid, "text/plain");
        }
        JsonObject o = new JsonObject();
        o.addProperty("uuid", f.uuid);
        return o;
    }

    /** Body {fileUUIDList, fileType} -> [{fileUUID, fileName, fileSize, fileMD5, downloadUrls, fileType}]. */
    private Object downloadUrls(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        JsonElement ids = body.get("fileUUIDList");
        if (ids == null || !ids.isJsonArray()) {
            throw new ApiError(1000, "请求参数错误");
        }
        Integer fileType = body.has("fileType") && !body.get("fileType").isJsonNull() ? body.get("fileType").getAsInt() : 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement el : ids.getAsJsonArray()) {
            Map<String, Object> info = fileMetaInfo(el.isJsonNull() ? null : el.getAsString(), fileType);
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    /** FileMetaInfo of a complete stored file, or null. */
    Map<String, Object> fileMetaInfo(String uuid, int fileType) {
        Store.StoredFile f = store.file(uuid);
        if (f == null || !f.complete) {
            return null;
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("fileUUID", f.uuid);
        item.put("fileName", f.name);
        item.put("fileSize", f.size);
        item.put("fileMD5", f.md5);
        item.put("downloadUrls", Arrays.asList(downloadUrl(f.uuid)));
        item.put("fileType", fileType);
        return item;
    }

    /**
     * Body {fileName, uuid} -> the address of the online viewer page of a stored file or of a
     * project document (seed bim.docs), as a string.
     */
    private Object viewUrl(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        String uuid = AuthApi.string(body, "uuid");
        Store.StoredFile f = store.file(uuid);
        boolean known = f != null && f.complete;
        JsonObject bim = ProcessApi.seedSection("bim");
        if (!known && uuid != null && bim != null && bim.has("docs")) {
            for (JsonElement el : bim.getAsJsonArray("docs")) {
                known |= uuid.equals(AuthApi.string(el.getAsJsonObject(), "fileUuid"));
            }
        }
        if (!known) {
            throw new ApiError(1000, "该文件暂不支持在线预览");
        }
        String name = AuthApi.string(body, "fileName");
        return server.baseUrl() + "/pdscommon/rs/file/view/" + uuid + "?name="
                + java.net.URLEncoder.encode(name == null ? "" : name, StandardCharsets.UTF_8);
    }

    private Object download(Req req) throws ApiError {
        Store.StoredFile f = store.file(req.pathVars.get("uuid"));
        if (f == null || !f.complete) {
            throw new ApiError(1000, "文件不存在");
        }
        byte[] bytes;
        synchronized (f) {
            bytes = f.data.toByteArray();
        }
        return new Raw(bytes, "application/octet-stream");
    }

    /** The content of the first part of a multipart/form-data body; its field name into name[0]. */
    private static byte[] firstPart(Req req, String[] name) throws ApiError {
        String type = req.contentType;
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw new ApiError(1000, "需要 multipart/form-data 上传");
        }
        String boundary = type.substring(b + "boundary=".length()).replace("\"", "").trim();
        byte[] body = req.rawBody;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        if (start < 0) {
            throw new ApiError(1000, "上传内容格式错误");
        }
        int headersStart = start + delimiter.length + 2;
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
        if (headersEnd < 0) {
            throw new ApiError(1000, "上传内容格式错误");
        }
        String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition:")) {
                Matcher m = PART_NAME.matcher(line.substring(line.indexOf(':') + 1));
                if (m.find()) {
                    name[0] = m.group(1).trim();
                }
            }
        }
        int dataStart = headersEnd + 4;
        int dataEnd = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), dataStart);
        if (dataEnd < 0) {
            throw new ApiError(1000, "上传内容格式错误");
        }
        return Arrays.copyOfRange(body, dataStart, dataEnd);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
