// Stand-in for the app's backend, the apiapps/*.php endpoints declared in app.ui.ApiService (the
// real server cannot be had here). A small HTTP server on the JDK's com.sun.net.httpserver that
// keeps users, balances, customers, payments, histories and notifications in memory, seeded from
// stubs/seed.json, and computes every reply from that state and the request. Replies are JSON
// objects with the keys the app's callbacks read; lists travel as JSON array text in RESPONSE.
// It also serves the brand logo under /uploads/logo/. Alone: ApiStubServer.main (prints its URL).
package stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class ApiStubServer {

    /** The seed file's shape; rows are string maps whose keys are the ones the app reads. */
    static class Seed {
        Map<String, String> brand, helpline, accounts;
        String notice;
        List<Map<String, String>> users, notifications, drives, packages;
    }

    private static final Gson GSON = new Gson();
    private static final Pattern ENDPOINT = Pattern.compile("/apiapps/(\\w+)\\.php");
    private static final String PHONE = "\\+?\\d{11,14}";

    private final Seed seed;
    private final Path logoDir;
    /** Users by USERNAME; keys as user_info replies them, plus PASS, PIN, STATUS, ACTIVE, PARENT. */
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    /** Each user's histories and notifications, keyed "username/endpoint that lists them". */
    private final Map<String, List<Map<String, String>>> lists = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Random random = new Random();
    /** Endpoints that answer with this HTTP status instead of their reply (a test's own call sets them). */
    public final Map<String, Integer> failing = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer server;
    private int seq;
    private String lastRegistered, lastReset;

    /** Loads dir/seed.json; the logo files are served from dir/uploads/logo. */
    public ApiStubServer(Path dir) throws IOException {
        try (Reader r = Files.newBufferedReader(dir.resolve("seed.json"))) {
            seed = GSON.fromJson(r, Seed.class);
        }
        logoDir = dir.resolve("uploads/logo");
        for (Map<String, String> u : seed.users) {
            users.put(u.get("USERNAME"), new HashMap<>(u));
        }
        for (Map<String, String> n : seed.notifications) {
            notify(n.get("to"), n.get("MsgFrom"), n.get("message"), n.get("submitted_time"));
        }
    }

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public ApiStubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    /** The base URL the app's ApiClient takes, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code forgot.php would have sent to the user (printed too), or null. */
    public synchronized String resetCode(String username) {
        for (Map.Entry<String, String> e : resetCodes.entrySet()) {
            if (e.getValue().equals(username)) return e.getKey();
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        Matcher m = ENDPOINT.matcher(path);
        byte[] body = null;
        Integer fail = m.matches() ? failing.get(m.group(1)) : null;
        if (fail != null) {
            body = "Server error".getBytes(StandardCharsets.UTF_8);
        } else if (m.matches()) {
            Map<String, String> reply = handle(m.group(1), query(ex.getRequestURI().getRawQuery()));
            if (reply != null) body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else if (path.matches("/uploads/logo/[\\w.-]+") && Files.isRegularFile(logoDir.resolve(path.substring(14)))) {
            body = Files.readAllBytes(logoDir.resolve(path.substring(14)));
            type = "image/png";
        }
        int code = fail != null ? fail : body == null ? 404 : 200;
        if (body == null) body = "Not found".getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply of endpoint ep (apiapps/ep.php) to query q, or null for an unknown endpoint. */
    synchronized Map<String, String> handle(String ep, Map<String, String> q) {
        switch (ep) {
            case "brand":
                return pick(seed.brand, "NAME", "LOGO");
            case "registration":
                String err = newUser(q, "0", "", "1");
                if (err == null) lastRegistered = q.get("username");
                return reply(err == null ? "SUCCESS" : err);
            case "regisuccess":
                return reply(lastRegistered == null ? "No registration yet"
                        : "Registration Successful. " + lastRegistered + " can sign in now.");
            case "forgot":
                return forgot(q.getOrDefault("username", ""));
            case "reset":
                return reset(q);
            case "reset_success":
                return reply(lastReset == null ? "No password was reset" : "Password Reset Successful for " + lastReset);
        }
        Map<String, String> u = users.get(q.getOrDefault("user", ""));
        if (u == null) return reply("Unknown user");
        if (!u.get("PASS").equals(q.get("pass"))) return reply("Wrong password");
        String name = u.get("USERNAME");
        if (ep.matches("send_(recharge|mnp|drive|package|mbank)") && !q.getOrDefault("number", "").matches(PHONE)) {
            return reply("Invalid number");
        }
        switch (ep) {
            case "login":
                return reply("1".equals(u.get("ACTIVE")) ? "valid" : "Account is not active");
            case "user_info":
                return pick(u, "ID", "USERNAME", "FULLNAME", "LEVEL", "EMAIL", "PHONE", "ADDRESS");
            case "balance":
                return pick(u, "RECHARGE", "MBANK");
            case "add_fund_status":
                return pick(u, "STATUS");
            case "notice_scroll":
                return reply(seed.notice);
            case "helpline":
                return pick(seed.helpline, "NAME", "PHONE");
            case "payment_info":
                return new LinkedHashMap<>(seed.accounts);
            case "drive_list":
                return list(filter(seed.drives, "operator_id", q.get("opid")));
            case "package_list":
                return list(filter(filter(seed.packages, "operator_id", q.get("opid")), "pkg_type", q.get("type")));
            case "history_recharge": case "history_drive": case "history_mbank": case "history_billpay":
            case "history_add_fund": case "payment_given_recharge": case "payment_given_mb":
            case "payment_received_recharge": case "payment_received_mb": case "notification_list":
                return list(rows(name, ep));
            case "notification_count":
                return reply(String.valueOf(filter(rows(name, "notification_list"), "seen", "0").size()));
            case "notification_status_update":
                for (Map<String, String> n : rows(name, "notification_list")) {
                    if (n.get("id").equals(q.get("id"))) {
                        n.put("seen", "1");
                        return reply("SUCCESS");
                    }
                }
                return reply("Unknown notification");
            case "send_recharge": case "send_mnp":
                return pay(u, q, "RECHARGE", q.get("amount"), "history_recharge", "phone", q.get("number"),
                        "type", q.get("type"), "operator", q.get("operator"));
            case "send_drive": case "send_package":
                boolean drive = ep.equals("send_drive");
                List<Map<String, String>> offer = filter(filter(drive ? seed.drives : seed.packages, "id",
                        q.get(drive ? "driveid" : "pkgid")), "status", "1");
                if (offer.isEmpty()) return reply("Unknown offer");
                return pay(u, q, "RECHARGE", offer.get(0).get("balance"), "history_drive", "phone", q.get("number"));
            case "send_mbank":
                return pay(u, q, "MBANK", q.get("amount"), "history_mbank", "company_name", q.get("company"),
                        "ac_number", q.get("number"), "type", q.get("type"));
            case "send_bill":
                if (q.getOrDefault("number", "").isBlank()) return reply("Invalid account number");
                return pay(u, q, "RECHARGE", q.get("amount"), "history_billpay", "type", q.get("type"),
                        "company", q.get("company"), "ac_type", q.get("comtype"), "ac_number", q.get("number"),
                        "billing_month", q.get("month"));
            case "add_fund_m":
                return addFund(u, q.get("amount"), true, row("mcategory", q.get("mcategory"), "type", q.get("type"),
                        "account_number", q.get("account_number"), "transaction_id", q.get("transid"),
                        "sending_number", q.get("sending_number")));
            case "add_fund_auto":
                return addFund(u, q.get("balance"), false, row("mcategory", "Auto", "type", q.get("type"),
                        "account_number", "", "transaction_id", q.get("transid"), "sending_number", ""));
            case "customer_list":
                return list(users.values().stream().filter(c -> c.get("PARENT").equals(u.get("ID")))
                        .map(c -> row("id", c.get("ID"), "user", c.get("USERNAME"), "phone", c.get("PHONE"),
                                "email", c.get("EMAIL"), "bkash_balance", c.get("MBANK"), "balance2", c.get("RECHARGE")))
                        .collect(Collectors.toList()));
            case "customer_create":
                return createCustomer(u, q);
            case "customer_payment":
                return customerPayment(u, q);
            case "customer_payment_historyre": case "customer_payment_historymb":
                Map<String, String> c = customer(u, q.get("csid"));
                if (c == null) return reply("Unknown customer");
                return list(filter(rows(name, ep.endsWith("re") ? "payment_given_recharge" : "payment_given_mb"),
                        "user_id", c.get("USERNAME")).stream().map(r -> {
                            Map<String, String> copy = new LinkedHashMap<>(r);
                            copy.remove("user_id");
                            return copy;
                        }).collect(Collectors.toList()));
            case "change_pass":
                return change(u, "PASS", q.get("oldpass"), q.get("npass"), q.get("cpass"));
            case "change_pin":
                return change(u, "PIN", q.get("oldpin"), q.get("npin"), q.get("cpin"));
            case "change_phone":
                return update(u, q, "PHONE", q.get("phone"), PHONE);
            case "change_email":
                return update(u, q, "EMAIL", q.get("email"), "[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
            case "change_profile":
                if (q.getOrDefault("fullname", "").isBlank()) return reply("Invalid name");
                u.put("FULLNAME", q.get("fullname"));
                u.put("ADDRESS", q.getOrDefault("address", ""));
                return reply("SUCCESS");
            default:
                return null;
        }
    }

    /** Checks the PIN and the balance, takes amount from balance bal and logs the row in list. */
    private Map<String, String> pay(Map<String, String> u, Map<String, String> q, String bal, String amount,
                                    String list, String... kv) {
        String err = !u.get("PIN").equals(q.get("pin")) ? "Wrong PIN" : charge(u, bal, amount);
        if (err != null) return reply(err);
        Map<String, String> r = row(kv);
        r.put("balance", money(amount).stripTrailingZeros().toPlainString());
        r.put("submitted_date", now());
        r.put("status", "1");
        r.put("txnid", "TX" + (100000 + ++seq));
        rows(u.get("USERNAME"), list).add(0, r);
        return reply("SUCCESS");
    }

    /** Moves amount from the reseller to one of its customers, logged on both sides. */
    private Map<String, String> customerPayment(Map<String, String> u, Map<String, String> q) {
        Map<String, String> c = customer(u, q.get("csid"));
        if (c == null) return reply("Unknown customer");
        if (!u.get("PIN").equals(q.get("pin"))) return reply("Wrong PIN");
        boolean mb = q.getOrDefault("type", "").toLowerCase().contains("bank");
        String bal = mb ? "MBANK" : "RECHARGE", kind = mb ? "mb" : "recharge", old = c.get(bal);
        String err = charge(u, bal, q.get("amount"));
        if (err != null) return reply(err);
        BigDecimal amount = money(q.get("amount"));
        c.put(bal, new BigDecimal(old).add(amount).stripTrailingZeros().toPlainString());
        String date = now(), note = q.getOrDefault("note", ""), a = amount.stripTrailingZeros().toPlainString();
        rows(u.get("USERNAME"), "payment_given_" + kind).add(0, row("submitted_date", date, "user_id", c.get("USERNAME"),
                "amount", a, "old_balance", old, "new_balance", c.get(bal), "return_payment", "0", "note", note));
        rows(c.get("USERNAME"), "payment_received_" + kind).add(0, row("submitted_date", date, "load_by", u.get("USERNAME"),
                "amount", a, "old_balance", old, "new_balance", c.get(bal), "return_payment", "0", "note", note));
        notify(c.get("USERNAME"), u.get("USERNAME"), "You received " + a + " Tk " + (mb ? "mobile banking" : "recharge")
                + " balance.", date);
        return reply("SUCCESS");
    }

    /** A reseller of level n adds a customer of "Level k" (1..n), stored one level lower: k-1. */
    private Map<String, String> createCustomer(Map<String, String> u, Map<String, String> q) {
        int level = Integer.parseInt(u.get("LEVEL")), k;
        try {
            k = Integer.parseInt(q.getOrDefault("cslevel", "").replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            k = 0;
        }
        if (level < 1) return reply("Only resellers can add customers");
        if (!u.get("PIN").equals(q.get("pin"))) return reply("Wrong PIN");
        if (k < 1 || k > level) return reply("Invalid customer level");
        String err = newUser(q, String.valueOf(k - 1), u.get("ID"), "2".equals(q.get("active")) ? "2" : "1");
        return reply(err == null ? "SUCCESS" : err);
    }

    private String newUser(Map<String, String> q, String level, String parent, String active) {
        for (String k : new String[]{"username", "userpass", "userpin", "fullname", "phone"}) {
            if (q.getOrDefault(k, "").isBlank()) return "Missing " + k;
        }
        String name = q.get("username");
        if (users.containsKey(name)) return "Username already exists";
        int id = users.values().stream().mapToInt(x -> Integer.parseInt(x.get("ID"))).max().orElse(0) + 1;
        users.put(name, row("ID", String.valueOf(id), "USERNAME", name, "PASS", q.get("userpass"), "PIN", q.get("userpin"),
                "LEVEL", level, "FULLNAME", q.get("fullname"), "EMAIL", q.get("email"), "PHONE", q.get("phone"),
                "ADDRESS", q.get("address"), "RECHARGE", "0", "MBANK", "0", "STATUS", "2", "ACTIVE", active,
                "PARENT", parent));
        return null;
    }

    /** Records an add-fund request with the status of the user's add-fund mode. */
    private Map<String, String> addFund(Map<String, String> u, String amount, boolean amountNeeded, Map<String, String> r) {
        String mode = u.get("STATUS");
        if (!mode.equals("1") && !mode.equals("2")) return reply("Add fund is off");
        if ((amountNeeded || !(amount == null || amount.isEmpty())) && money(amount) == null) return reply("Invalid amount");
        if (r.get("transaction_id").isBlank()) return reply("Invalid transaction id");
        r.put("balance", amount == null ? "" : amount);
        // automatic mode is being verified (Processing), manual mode waits for an admin (Waiting)
        r.put("status", mode.equals("1") ? "6" : "4");
        r.put("date", now());
        rows(u.get("USERNAME"), "history_add_fund").add(0, r);
        return reply("SUCCESS");
    }

    private Map<String, String> forgot(String id) {
        for (Map<String, String> u : users.values()) {
            if (u.get("USERNAME").equals(id) || u.get("PHONE").equals(id)) {
                String code = String.format("%06d", random.nextInt(1000000));
                resetCodes.put(code, u.get("USERNAME"));
                System.out.println("Reset code for " + u.get("USERNAME") + ": " + code);
                return reply("SUCCESS");
            }
        }
        return reply("Unknown user");
    }

    private Map<String, String> reset(Map<String, String> q) {
        String name = resetCodes.get(q.getOrDefault("code", "")), pass = q.getOrDefault("npassword", "");
        if (name == null) return reply("Invalid code");
        if (pass.isEmpty() || !pass.equals(q.get("cpassword"))) return reply("Passwords do not match");
        resetCodes.remove(q.get("code"));
        users.get(name).put("PASS", pass);
        lastReset = name;
        return reply("SUCCESS");
    }

    private Map<String, String> change(Map<String, String> u, String key, String old, String value, String confirm) {
        if (!u.get(key).equals(old)) return reply("Old " + (key.equals("PIN") ? "PIN" : "password") + " is wrong");
        if (value == null || value.isEmpty() || !value.equals(confirm)) return reply("New values do not match");
        u.put(key, value);
        return reply("SUCCESS");
    }

    private Map<String, String> update(Map<String, String> u, Map<String, String> q, String key, String value, String regex) {
        if (!u.get("PIN").equals(q.get("pin"))) return reply("Wrong PIN");
        if (value == null || !value.matches(regex)) return reply("Invalid " + key.toLowerCase());
        u.put(key, value);
        return reply("SUCCESS");
    }

    private Map<String, String> customer(Map<String, String> reseller, String id) {
        return users.values().stream().filter(c -> c.get("ID").equals(id) && c.get("PARENT").equals(reseller.get("ID")))
                .findFirst().orElse(null);
    }

    private void notify(String to, String from, String message, String time) {
        rows(to, "notification_list").add(0, row("id", String.valueOf(++seq), "submitted_time", time, "MsgFrom", from,
                "message", message, "seen", "0"));
    }

    private List<Map<String, String>> rows(String user, String kind) {
        return lists.computeIfAbsent(user + "/" + kind, k -> new ArrayList<>());
    }

    /** Takes amount from balance bal; null when done, else the error text. */
    private static String charge(Map<String, String> u, String bal, String amount) {
        BigDecimal a = money(amount), b = new BigDecimal(u.get(bal));
        if (a == null) return "Invalid amount";
        if (b.compareTo(a) < 0) return "Insufficient balance";
        u.put(bal, b.subtract(a).stripTrailingZeros().toPlainString());
        return null;
    }

    private static BigDecimal money(String s) {
        try {
            BigDecimal a = new BigDecimal(s.trim());
            return a.signum() > 0 ? a : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<Map<String, String>> filter(List<Map<String, String>> rows, String key, String value) {
        return rows.stream().filter(r -> r.get(key).equals(value)).collect(Collectors.toList());
    }

    private static Map<String, String> pick(Map<String, String> from, String... keys) {
        Map<String, String> r = new LinkedHashMap<>();
        for (String k : keys) r.put(k, from.get(k));
        return r;
    }

    /** An ordered row from key, value pairs; a missing value becomes "". */
    private static Map<String, String> row(String... kv) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return r;
    }

    private static Map<String, String> reply(String text) {
        return row("RESPONSE", text);
    }

    private static Map<String, String> list(List<Map<String, String>> rows) {
        return reply(GSON.toJson(rows));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Runs alone: java stub.ApiStubServer [port]; seed dir from -Dstub.dir (default ./stubs). */
    public static void main(String[] args) throws IOException {
        ApiStubServer s = new ApiStubServer(Path.of(System.getProperty("stub.dir", "stubs")))
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in at " + s.url());
    }
}
