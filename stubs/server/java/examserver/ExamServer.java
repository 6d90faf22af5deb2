// Stand-in for the exam server that can't be had here: serves the app's endpoints from
// stubs/server/data/server.json, keeping users' sessions, collections, mistakes and scores in memory
// (and in a file, when one is given).
package examserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A fresh object starts from the data file; all later changes live only in this object, and in the
 * file that keepStateIn names.
 * The API port answers POST (or GET) {@code /mnks/api/appnative/mnks/<name>.do} with form fields;
 * the plain port answers the notice and config GETs. Both serve {@code /mnks/images/*} and the
 * small HTML pages listed in the data. Strings in the data starting with "@/" are sent as
 * "http://<Host header>/...", so image and page links point back at whichever port was asked.
 */
public class ExamServer {
    private static final String API = "/mnks/api/appnative/mnks/";
    private static final String NOTICE = "/dzxc/notice/get", CONFIG = "/app/update/mnks_config.json";
    private static final Set<String> ENDPOINTS = Set.of("appLogin.do", "logOut.do", "getStnrListByZjcxKskm.do",
            "mnksKsctListKskm.do", "getMnksCode.do", "setUserCollectInfo.do", "delUserCollectInfo.do",
            "getUserCollectInfo.do", "addExamMistakes.do", "delExamMistakes.do", "getExamMistakesCount.do",
            "getExamMistakesList.do", "saveScore.do", "getScoreList.do", "getScoreMax.do", "delHisScoreById.do",
            "updateUserInfo.do", "getSellingBooksInfo.do", "getVideoCourseInfo.do", "getLawRuleInfo.do",
            "getTrafficSignInfo.do");
    /** The app parses dates with "MMM d, yyyy h:m:s a" (English); h is the 1-12 hour. */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MMM d, yyyy h:mm:ss a", Locale.ENGLISH);

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Path dataDir;
    private final JsonObject data;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, List<JsonObject>> banks = new HashMap<>();  // code ("C1") -> questions
    private final Map<String, JsonObject> questions = new HashMap<>();    // stxh -> question
    private final Map<String, String> subjectOf = new HashMap<>();        // stxh -> "1" / "4"
    private final Map<String, String> tokens = new HashMap<>();           // live token -> user id
    private final Map<String, Set<String>> collects = new HashMap<>(), mistakes = new HashMap<>();
    private final Map<String, List<JsonObject>> scores = new HashMap<>(); // user id -> newest first
    private final List<HttpServer> servers = new ArrayList<>();
    private Path stateFile;
    private int nextScoreId = 1;

    public ExamServer(Path dataDir) {
        this.dataDir = dataDir;
        try (Reader in = Files.newBufferedReader(dataDir.resolve("server.json"), UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement u : data.getAsJsonArray("users")) users.add(u.getAsJsonObject());
        buildBanks();
    }

    /** Expands each subject's templates into one bank per userType letter: C1, C4, E1, E4... */
    private void buildBanks() {
        Set<Character> letters = new TreeSet<>();
        for (JsonObject u : users) letters.add(str(u, "userType").charAt(0));
        JsonObject templates = data.getAsJsonObject("questions");
        for (char letter : letters) {
            for (String subject : templates.keySet()) {
                List<JsonObject> bank = new ArrayList<>();
                int n = 0;
                for (JsonElement e : templates.getAsJsonArray(subject)) {
                    JsonArray t = e.getAsJsonArray();
                    String stxh = String.valueOf((letter - 'A' + 1) * 100000 + Integer.parseInt(subject) * 10000 + ++n);
                    String image = t.get(1).getAsString(), answer = t.get(3).getAsString();
                    boolean judge = answer.equals("Y") || answer.equals("N");
                    JsonObject q = new JsonObject();
                    q.addProperty("id", stxh);
                    q.addProperty("stxh", stxh);
                    q.addProperty("stsx", image.isEmpty() ? "1" : "2");
                    q.addProperty("sttx", judge ? "1" : answer.length() == 1 ? "2" : "3");
                    q.addProperty("stnr", t.get(2).getAsString());
                    for (int i = 0; i < 4; i++) {
                        q.addProperty("xzda" + "abcd".charAt(i), judge ? (i == 0 ? "正确" : i == 1 ? "错误" : "")
                                : t.get(5 + i).getAsString());
                    }
                    q.addProperty("stda", answer);
                    q.addProperty("stjx", t.get(4).getAsString());
                    q.addProperty("txlj", image.isEmpty() ? "" : "@/mnks/images/" + image);
                    q.addProperty("zsdfl", t.get(0).getAsString());
                    bank.add(q);
                    questions.put(stxh, q);
                    subjectOf.put(stxh, subject);
                }
                banks.put(letter + subject, bank);
            }
        }
    }

    /**
     * Keeps the state (sessions, collections, mistakes, scores and users' profiles) in this file
     * from now on, so that it outlives this server object.
     */
    public synchronized void keepStateIn(Path file) {
        stateFile = file;
        if (!Files.exists(file)) return;
        JsonObject state;
        try (Reader in = Files.newBufferedReader(file, UTF_8)) {
            state = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Type sets = new TypeToken<Map<String, LinkedHashSet<String>>>() {}.getType();
        tokens.putAll(gson.fromJson(state.get("tokens"), new TypeToken<Map<String, String>>() {}.getType()));
        users.clear();
        users.addAll(gson.fromJson(state.get("users"), new TypeToken<List<JsonObject>>() {}.getType()));
        collects.putAll(gson.fromJson(state.get("collects"), sets));
        mistakes.putAll(gson.fromJson(state.get("mistakes"), sets));
        scores.putAll(gson.fromJson(state.get("scores"), new TypeToken<Map<String, List<JsonObject>>>() {}.getType()));
        nextScoreId = state.get("nextScoreId").getAsInt();
    }

    /** Writes the state to the file given to keepStateIn, if any; the caller holds the lock. */
    private void saveState() {
        if (stateFile == null) return;
        JsonObject state = new JsonObject();
        state.add("tokens", gson.toJsonTree(tokens));
        state.add("users", gson.toJsonTree(users));
        state.add("collects", gson.toJsonTree(collects));
        state.add("mistakes", gson.toJsonTree(mistakes));
        state.add("scores", gson.toJsonTree(scores));
        state.addProperty("nextScoreId", nextScoreId);
        try {
            Files.createDirectories(stateFile.toAbsolutePath().getParent());
            Files.write(stateFile, gson.toJson(state).getBytes(UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Binds both ports on 127.0.0.1. */
    public void start(int apiPort, int plainPort) {
        try {
            servers.add(listen(apiPort, false));
            servers.add(listen(plainPort, true));
        } catch (IOException e) {
            stop();
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
    }

    private HttpServer listen(int port, boolean plain) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", ex -> handle(ex, plain));
        s.start();
        return s;
    }

    private void handle(HttpExchange ex, boolean plain) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            JsonObject pages = data.getAsJsonObject("pages");
            Path image = path.matches("/mnks/images/[\\w-]+\\.png") ? dataDir.resolve("images").resolve(path.substring(13)) : null;
            if (image != null && Files.isRegularFile(image)) {
                send(ex, 200, "image/png", Files.readAllBytes(image));
            } else if (pages.has(path)) {
                send(ex, 200, "text/html; charset=utf-8", page(pages.getAsJsonArray(path)).getBytes(UTF_8));
            } else if (plain && (path.equals(NOTICE) || path.equals(CONFIG))) {
                sendJson(ex, 200, gson.toJson(data.get(path.equals(NOTICE) ? "notice" : "config")), base);
            } else if (!plain && path.startsWith(API) && ENDPOINTS.contains(path.substring(API.length()))) {
                Map<String, String> form = form(ex);
                String body;
                synchronized (this) {
                    body = gson.toJson(call(path.substring(API.length()), form));
                    saveState();
                }
                sendJson(ex, 200, body, base);
            } else {
                sendJson(ex, 404, gson.toJson(resp("404", "Not Found: " + path, null)), base);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, gson.toJson(resp("500", "服务器内部错误", null)), "");
        } finally {
            ex.close();
        }
    }

    /** One API call; the caller holds the lock. */
    private JsonObject call(String name, Map<String, String> f) {
        if (name.equals("appLogin.do")) return login(f.get("phone"));
        String token = f.get("token");
        JsonObject user = userById(tokens.get(token));
        if (user == null) return resp("12001", "登录已失效，请重新登录", null);
        if (name.equals("logOut.do")) {
            tokens.remove(token);
            return resp("ok", "已退出登录", null);
        }
        if (!str(data, "appKey").equals(f.get("appKey")) || !str(data, "appSecret").equals(f.get("appSecret"))) {
            return resp("10002", "应用密钥错误，请求被拒绝", null);
        }
        String uid = str(user, "id"), code = f.get("userType"), stxh = f.get("stxh");
        Set<String> collected = collects.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        Set<String> wrong = mistakes.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        List<JsonObject> history = scores.computeIfAbsent(uid, k -> new ArrayList<>());
        switch (name) {
            case "getStnrListByZjcxKskm.do":
                return banks.containsKey(code) ? ok(banks.get(code)) : resp("11111", "暂无该车型的题库", null);
            case "mnksKsctListKskm.do":
                return paper(code);
            case "getMnksCode.do": {
                JsonObject exam = data.getAsJsonObject("exams").getAsJsonObject(code);
                if (exam == null) return resp("11111", "暂无该车型的考试规则", null);
                JsonObject detail = new JsonObject();
                detail.addProperty("dataKey", code);
                detail.addProperty("dataValue", str(exam, "dataValue"));
                return ok(detail);
            }
            case "setUserCollectInfo.do":
            case "addExamMistakes.do":
                if (!questions.containsKey(stxh)) return resp("10005", "题目不存在", null);
                (name.startsWith("set") ? collected : wrong).add(stxh);
                return resp("ok", name.startsWith("set") ? "收藏成功" : "已加入错题本", null);
            case "delUserCollectInfo.do":
            case "delExamMistakes.do":
                Set<String> set = name.equals("delExamMistakes.do") ? wrong : collected;
                if ("all".equals(stxh)) set.clear(); else set.remove(stxh);
                return resp("ok", "all".equals(stxh) ? "已全部清空" : "删除成功", null);
            case "getUserCollectInfo.do": {
                List<JsonObject> list = new ArrayList<>();
                for (String id : collected) {
                    if (f.get("tklx") == null || f.get("tklx").equals(subjectOf.get(id))) list.add(questions.get(id));
                }
                return ok(list);
            }
            case "getExamMistakesCount.do": {
                JsonObject count = new JsonObject();
                count.addProperty("strResult", String.valueOf(wrong.size()));
                return ok(count);
            }
            case "getExamMistakesList.do": {
                if (wrong.isEmpty()) return resp("11111", "真棒，您已没有错题哦", null);
                List<JsonObject> list = new ArrayList<>();
                for (String id : wrong) list.add(questions.get(id));
                return ok(list);
            }
            case "saveScore.do":
                return saveScore(user, history, f.get("scoreObj"));
            case "getScoreList.do":
                return ok(history);
            case "getScoreMax.do": {
                JsonObject best = null;
                for (JsonObject s : history) {
                    if (best == null || score(s) >= score(best)) best = s;  // newest first: ties keep the earliest
                }
                if (best == null) {
                    best = new JsonObject();
                    best.addProperty("score", "0");
                }
                return ok(best);
            }
            case "delHisScoreById.do": {
                String id = f.get("scoreId");
                if ("all".equals(id)) history.clear();
                else if (!history.removeIf(s -> str(s, "id").equals(id))) return resp("10007", "成绩记录不存在", null);
                return resp("ok", "删除成功", null);
            }
            case "updateUserInfo.do":
                return updateUser(user, f);
            case "getSellingBooksInfo.do":
                return list(data.getAsJsonObject("books").get(code), "暂无推荐图书");
            case "getVideoCourseInfo.do":
                return list(data.getAsJsonObject("videos").get(code), "暂无该科目的视频课程");
            case "getLawRuleInfo.do":
                return list(data.get("laws"), "暂无法规");
            default:  // getTrafficSignInfo.do
                return list(data.get("signs"), "暂无交通标志");
        }
    }

    private JsonObject login(String phone) {
        for (JsonObject u : users) {
            if (str(u, "phone").equals(phone)) {
                if (!"1".equals(str(u, "isValid"))) return resp("12005", "该账号已停用，请联系驾校", null);
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, str(u, "id"));
                return resp("ok", token, u);
            }
        }
        return resp("10001", phone == null || phone.isEmpty() ? "请输入手机号" : "该手机号未注册，请联系驾校开通", null);
    }

    /** A paper for the code: per sttx 1/2/3 the number of questions the exam's "mix" asks for, shuffled. */
    private JsonObject paper(String code) {
        JsonObject exam = data.getAsJsonObject("exams").getAsJsonObject(code);
        if (exam == null || !banks.containsKey(code)) return resp("11111", "暂无该车型的模拟试卷", null);
        JsonArray mix = exam.getAsJsonArray("mix");
        List<JsonObject> paper = new ArrayList<>();
        for (int type = 1; type <= mix.size(); type++) {
            List<JsonObject> pool = new ArrayList<>();
            for (JsonObject q : banks.get(code)) if (str(q, "sttx").equals(String.valueOf(type))) pool.add(q);
            Collections.shuffle(pool, random);
            paper.addAll(pool.subList(0, Math.min(pool.size(), mix.get(type - 1).getAsInt())));
        }
        return ok(paper);
    }

    private JsonObject saveScore(JsonObject user, List<JsonObject> history, String json) {
        JsonObject s;
        try {
            s = new JsonParser().parse(json).getAsJsonObject();
            Integer.parseInt(str(s, "score"));
        } catch (RuntimeException e) {
            return resp("10006", "成绩数据格式错误", null);
        }
        s.addProperty("id", String.valueOf(nextScoreId++));
        s.addProperty("userId", str(user, "id"));
        s.addProperty("userType", str(user, "userType"));
        s.addProperty("createDate", LocalDateTime.now().format(DATE));
        history.add(0, s);
        return resp("ok", "成绩已保存", null);
    }

    private JsonObject updateUser(JsonObject user, Map<String, String> f) {
        String phone = f.get("phoneNum");
        if (phone != null && !phone.isEmpty()) {
            if (!phone.matches("1\\d{10}")) return resp("10003", "手机号格式不正确", null);
            for (JsonObject u : users) {
                if (u != user && str(u, "phone").equals(phone)) return resp("10004", "该手机号已被其他账号使用", null);
            }
            user.addProperty("phone", phone);
        }
        for (String key : new String[]{"userName", "city", "address"}) {
            if (f.get(key) != null) user.addProperty(key, f.get(key));
        }
        return resp("ok", "个人信息已保存", null);
    }

    private JsonObject userById(String id) {
        for (JsonObject u : users) if (str(u, "id").equals(id)) return u;
        return null;
    }

    private static int score(JsonObject s) {
        return Integer.parseInt(str(s, "score"));
    }

    private JsonObject list(JsonElement items, String emptyMessage) {
        return items == null || items.getAsJsonArray().size() == 0 ? resp("11111", emptyMessage, null) : ok(items);
    }

    private JsonObject ok(Object result) {
        return resp("ok", "成功", result);
    }

    private JsonObject resp(String code, String message, Object result) {
        JsonObject r = new JsonObject();
        r.addProperty("resCode", code);
        r.addProperty("resMsg", message);
        if (result != null) r.add("result", gson.toJsonTree(result));
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String page(JsonArray lines) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + lines.get(0).getAsString()
                + "</title></head><body><h3>" + lines.get(0).getAsString() + "</h3>");
        for (int i = 1; i < lines.size(); i++) html.append("<p>").append(lines.get(i).getAsString()).append("</p>");
        return html.append("</body></html>").toString();
    }

    /** Form fields from the query string and an application/x-www-form-urlencoded UTF-8 body. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String all = (query == null ? "" : query) + "&" + new String(ex.getRequestBody().readAllBytes(), UTF_8);
        Map<String, String> fields = new HashMap<>();
        for (String pair : all.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return fields;
    }

    private static void sendJson(HttpExchange ex, int status, String json, String base) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.replace("\"@/", "\"" + base).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** Args (all optional): dataDir apiPort plainPort; defaults stubs/server/data 7082 80. */
    public static void main(String[] args) {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/server/data");
        int apiPort = args.length > 1 ? Integer.parseInt(args[1]) : 7082;
        int plainPort = args.length > 2 ? Integer.parseInt(args[2]) : 80;
        new ExamServer(dir).start(apiPort, plainPort);
        System.out.println("Exam stand-in server: API on 127.0.0.1:" + apiPort + ", notice/config on 127.0.0.1:"
                + plainPort + ", data " + dir.toAbsolutePath());
    }
}
