/*
 * handle merges the query-string and form-body parameters into one map, with body values winning
 * on a clash, then routes by path. /captcha, /banner/ and /page/ return images or HTML, and any
 * other path goes to api by its last segment. api first answers the calls that need no login, then
 * maps the token to a user and refuses with 请先登录 if the token is unknown. Refusals are thrown as
 * Refused, and handle turns them into a code-0 envelope sent with status 200. All state is read
 * and changed while holding the server's own lock.
 */
package stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server, which is not available: a small HTTP server on this
 * machine answering every call the app makes from its own state (users, tokens, captchas, SMS
 * codes, positions, balances, money records, invitations, recharge orders, watchlist) and from
 * stocks.csv. SMS codes are printed on its console instead of being sent. Every answer is the
 * envelope {code: 1 success / 0 refused, msg, data}.
 * The README shows how to run it alone.
 */
public class StubServer {
    public static final int PORT = 18080;
    static final double GIFT = 50;             // 赠送金 of a new user, offsets interest
    static final double COMMISSION = 0.1;      // share of an invitee's interest paid to the inviter
    static final String PHONE = "400-800-1234";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] TYPE_LABEL = {"", "按天配资", "VIP配资", "按月配资"};
    static final String[] UNIT = {"", "天", "周", "月"};

    private static StubServer instance;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<Position> positions = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Set<String> watchlist = new HashSet<>();
    final List<Product> products = new ArrayList<>();
    final Map<String, List<String[]>> stocks = new LinkedHashMap<>();

    static class User {
        int id;
        String mobile, password, reg_time;
        int inviter, unread;
        double account, gift = GIFT;
    }

    static class Product {
        int id, multiple, type, periods;
        String name, rate;
        double deposit, warn_line = 0.5, close_line = 0.3;

        Product(int id, String name, double deposit, int multiple, int type, int periods, String rate) {
            this.id = id;
            this.name = name;
            this.deposit = deposit;
            this.multiple = multiple;
            this.type = type;
            this.periods = periods;
            this.rate = rate;
        }
    }

    static class Position {
        int id, uid, type, multiple;
        double deposit, borrow;
        String rate;
        LocalDateTime end;
        List<Map<String, Object>> renewal = new ArrayList<>();
    }

    static class Record {
        transient int uid, type;
        String title, money, create_time;
    }

    static class Order {
        transient int uid;
        int id;
        String money, status = "待付款", tip, deadline, time, phone = PHONE;
        List<String> accounts;
    }

    /** Starts the server once per process; a second call answers the running one. */
    public static synchronized StubServer start(int port) throws IOException {
        if (instance == null) {
            instance = new StubServer(port);
        }
        return instance;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("stand-in server on http://127.0.0.1:" + (args.length > 0 ? args[0] : PORT));
    }

    StubServer(int port) throws IOException {
        products.add(new Product(1, "按天配资 5倍 2天", 2000, 5, 1, 2, "0.1"));
        products.add(new Product(2, "VIP配资 8倍 2周", 10000, 8, 2, 2, "0.5"));
        products.add(new Product(3, "按月配资 4倍 1月", 5000, 4, 3, 1, "1.5"));
        products.add(new Product(4, "新手体验 100元 1天", 100, 20, 1, 1, "0"));
        for (String line : Files.readAllLines(Paths.get("stubs/server/stocks.csv"))) {
            if (!line.startsWith("#")) {
                String[] row = line.split(",");
                stocks.computeIfAbsent(row[0], k -> new ArrayList<>()).add(row);
            }
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The SMS code last sent to a mobile, as a user would read it on the phone. */
    public static String smsCode(String mobile) {
        return instance.smsCodes.get(mobile);
    }

    /** The captcha shown for a session, as a user would read it on the image. */
    public static String captcha(String session) {
        return instance.captchas.get(session);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(readAll(ex), StandardCharsets.UTF_8), p);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            if (path.equals("/captcha")) {
                body = captchaPng(p.get("session"));
                type = "image/png";
            } else if (path.startsWith("/banner/")) {
                body = png(new BufferedImage(360, 150, BufferedImage.TYPE_INT_RGB), path.contains("1") ? Color.ORANGE : Color.PINK);
                type = "image/png";
            } else if (path.startsWith("/page/")) {
                body = page(path.substring(6), p).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Object answer;
                try {
                    answer = api(path.substring(path.lastIndexOf('/') + 1), p, base);
                } catch (Refused r) {
                    answer = envelope(0, r.getMessage(), null);
                }
                body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private Object api(String call, Map<String, String> p, String base) {
        String mobile = p.getOrDefault("mobile", "");
        switch (call) {
            case "sendCode": {
                if (mobile.length() != 11) throw new Refused("手机号格式不正确");
                if (p.containsKey("phonecode")) {
                    String captcha = captchas.remove(p.get("session"));
                    if (captcha == null || !captcha.equalsIgnoreCase(p.get("phonecode"))) throw new Refused("图形验证码错误");
                    if (find(mobile) != null) throw new Refused("该手机号已注册");
                } else if (find(mobile) == null) {
                    throw new Refused("该手机号未注册");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile, code);
                System.out.println("[stand-in SMS] " + mobile + ": " + code);
                return envelope(1, "验证码已发送", null);
            }
            case "reg": {
                if (find(mobile) != null) throw new Refused("该手机号已注册");
                checkSms(mobile, p.get("sms_code"));
                if (!p.get("password").equals(p.get("re_password"))) throw new Refused("两次密码不一致");
                User inviter = find(p.getOrDefault("recommend", ""));
                if (!p.getOrDefault("recommend", "").isEmpty() && inviter == null) throw new Refused("推荐人不存在");
                User u = new User();
                u.id = users.size() + 1;
                u.mobile = mobile;
                u.password = p.get("password");
                u.reg_time = now();
                u.inviter = inviter == null ? 0 : inviter.id;
                users.add(u);
                return ok(login(u));
            }
            case "login": {
                User u = find(mobile);
                if (u == null || !u.password.equals(p.get("password"))) throw new Refused("手机号或密码错误");
                return ok(login(u));
            }
            case "codeLogin": {
                User u = find(mobile);
                if (u == null) throw new Refused("该手机号未注册");
                checkSms(mobile, p.get("code"));
                return ok(login(u));
            }
            case "forgetPwd": {
                User u = find(mobile);
                if (u == null) throw new Refused("该手机号未注册");
                checkSms(mobile, p.get("sms_code"));
                if (!p.get("password").equals(p.get("re_password"))) throw new Refused("两次密码不一致");
                u.password = p.get("password");
                return envelope(1, "密码已重置，请重新登录", null);
            }
            case "regAgreement":
                return ok(map("regwap", base + "/page/reg"));
            case "home":
                return ok(home(tokens.get(p.getOrDefault("token", "")), base, p.getOrDefault("token", "")));
            case "stock":
                return ok(quote(p.getOrDefault("code", ""), tokens.get(p.getOrDefault("token", ""))));
        }
        User u = tokens.get(p.getOrDefault("token", ""));
        if (u == null) throw new Refused("请先登录");
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        switch (call) {
            case "mineInfo":
                return ok(map("money", map("account", money(u.account))));
            case "lookPeople":
                return ok(page(invitees(Integer.parseInt(p.get("look_uid")), !"0".equals(p.get("order"))), page));
            case "spreadInvite":
                return ok(page(invitees(agent(u, p), true), page));
            case "spreadYongjin":
                return ok(page(records(agent(u, p), 10), page));
            case "moneyDetail":
                return ok(page(records(u.id, Integer.parseInt(p.get("type"))), page));
            case "spread": {
                double earned = records(u.id, 10).stream().mapToDouble(r -> Double.parseDouble(r.money)).sum();
                return ok(map("agent_id", u.id, "people", invitees(u.id, true).size(), "money", money(earned),
                        "info", "好友通过您的邀请链接注册后，每次支付利息，您可获得利息的" + Math.round(COMMISSION * 100) + "%作为佣金。",
                        "link", base + "/page/reg?recommend=" + u.mobile));
            }
            case "caopanDetail": {
                Position pos = position(u, p.get("id"));
                return ok(map("info", map("rate", pos.rate, "deposit_money", money(pos.deposit), "borrow_money", pos.borrow,
                        "type", TYPE_LABEL[pos.type], "end_time", pos.end.format(TIME)), "renewal", pos.renewal));
            }
            case "dikou": {
                double borrow = Double.parseDouble(p.get("deposit_money")) * Integer.parseInt(p.get("multiple"));
                double interest = interest(borrow, p.get("rate"), Integer.parseInt(p.get("cyctime")));
                return ok(map("can_offset", Math.min(u.gift, interest), "give_one_offset", Math.min(u.gift, interest(borrow, p.get("rate"), 1)),
                        "give_fee", u.gift));
            }
            case "apply": {
                Product pr = products.get(Integer.parseInt(p.get("product_id")) - 1);
                Position pos = new Position();
                pos.uid = u.id;
                pos.type = pr.type;
                pos.multiple = pr.multiple;
                pos.deposit = pr.deposit;
                pos.borrow = pr.deposit * pr.multiple;
                pos.rate = pr.rate;
                pos.end = extend(LocalDateTime.now(), pr.type, pr.periods);
                charge(u, pr.deposit, interest(pos.borrow, pr.rate, pr.periods), "申请配资");
                pos.id = positions.size() + 1;
                positions.add(pos);
                return envelope(1, "申请成功", null);
            }
            case "renewal": {
                Position pos = position(u, p.get("id"));
                int duration = Integer.parseInt(p.get("duration"));
                double interest = interest(pos.borrow, pos.rate, duration);
                charge(u, 0, interest, "续期利息");
                pos.end = extend(pos.end, pos.type, duration);
                pos.renewal.add(0, map("create_time", now(), "duration", duration + UNIT[pos.type], "interest", money(interest)));
                return envelope(1, "续期成功", null);
            }
            case "recharge": {
                List<Order> mine = orders.stream().filter(o -> o.uid == u.id).collect(Collectors.toList());
                Collections.reverse(mine);
                return ok(map("phone", PHONE, "time", hours(), "amounts", new String[]{"1000", "5000", "10000", "20000", "50000", "100000"},
                        "orders", mine));
            }
            case "rechargeSubmit": {
                double amount;
                try {
                    amount = Double.parseDouble(p.get("money"));
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 0) throw new Refused("充值金额不正确");
                if (!"1".equals(p.get("type"))) throw new Refused("请选择充值方式");
                Order o = new Order();
                o.uid = u.id;
                o.id = orders.size() + 1;
                o.money = money(amount);
                o.tip = "请按订单金额转账到下列账户，转账后填写付款人姓名并确认";
                o.deadline = LocalDateTime.now().plusMinutes(30).format(TIME);
                o.time = hours();
                o.accounts = Arrays.asList("工商银行 6222 0000 0000 0001 收款人 配资服务有限公司",
                        "建设银行 6217 0000 0000 0002 收款人 配资服务有限公司");
                orders.add(o);
                return ok(o);
            }
            case "rechargeOrder":
                return ok(order(u, p.get("id")));
            case "rechargeConfirm": {
                Order o = pending(u, p.get("id"));
                if (p.getOrDefault("name", "").isEmpty()) throw new Refused("请输入付款人姓名");
                o.status = "已到账";
                u.account += Double.parseDouble(o.money);
                record(u, 1, "充值(" + p.get("name") + ")", Double.parseDouble(o.money));
                return envelope(1, "付款已确认，金额已到账", null);
            }
            case "rechargeCancel":
                pending(u, p.get("id")).status = "已取消";
                return envelope(1, "订单已取消", null);
            case "mySelect": {
                String key = u.id + ":" + p.get("code");
                if ("1".equals(p.get("add"))) {
                    watchlist.add(key);
                    return envelope(1, "已加入自选", null);
                }
                watchlist.remove(key);
                return envelope(1, "已删除自选", null);
            }
        }
        throw new Refused("未知接口 " + call);
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(1, "成功", data);
    }

    private User find(String mobile) {
        return users.stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private void checkSms(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) throw new Refused("短信验证码错误");
        smsCodes.remove(mobile);
    }

    private Map<String, Object> login(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        return map("token", token);
    }

    private int agent(User u, Map<String, String> p) {
        if (!String.valueOf(u.id).equals(p.get("agent_id"))) throw new Refused("无权查看");
        return u.id;
    }

    private List<Map<String, Object>> invitees(int uid, boolean newestFirst) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (User i : users) {
            if (i.inviter == uid) {
                list.add(newestFirst ? 0 : list.size(), map("id", i.id, "mobile", i.mobile.substring(0, 3) + "****" + i.mobile.substring(7), "reg_time", i.reg_time));
            }
        }
        return list;
    }

    private List<Record> records(int uid, int type) {
        List<Record> list = records.stream().filter(r -> r.uid == uid && (type == 0 || r.type == type)).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    private static <T> List<T> page(List<T> list, int page) {
        return list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10));
    }

    private Position position(User u, String id) {
        return positions.stream().filter(x -> x.uid == u.id && String.valueOf(x.id).equals(id)).findFirst()
                .orElseThrow(() -> new Refused("配资不存在"));
    }

    private Order order(User u, String id) {
        return orders.stream().filter(o -> o.uid == u.id && String.valueOf(o.id).equals(id)).findFirst()
                .orElseThrow(() -> new Refused("订单不存在"));
    }

    private Order pending(User u, String id) {
        Order o = order(u, id);
        if (!o.status.equals("待付款")) throw new Refused("订单" + o.status);
        return o;
    }

    /** Per-period interest rounded half up to cents, times the periods, as the app works it out. */
    static double interest(double borrow, String rate, int periods) {
        return new BigDecimal(borrow).multiply(new BigDecimal(rate)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                .multiply(new BigDecimal(periods)).doubleValue();
    }

    private static LocalDateTime extend(LocalDateTime from, int type, int n) {
        return type == 1 ? from.plusDays(n) : type == 2 ? from.plusWeeks(n) : from.plusMonths(n);
    }

    /** Takes deposit + interest less what the gift balance offsets; the inviter earns a share of the interest. */
    private void charge(User u, double deposit, double interest, String title) {
        double offset = Math.min(u.gift, interest);
        double pay = round(deposit + interest - offset);
        if (u.account < pay) throw new Refused("余额不足，请先充值");
        u.account = round(u.account - pay);
        u.gift = round(u.gift - offset);
        record(u, 20, title, -pay);
        User inviter = users.stream().filter(i -> i.id == u.inviter).findFirst().orElse(null);
        if (inviter != null && interest > 0) {
            double share = round(interest * COMMISSION);
            inviter.account = round(inviter.account + share);
            record(inviter, 10, "推广佣金(" + u.mobile.substring(7) + ")", share);
        }
    }

    private void record(User u, int type, String title, double amount) {
        Record r = new Record();
        r.uid = u.id;
        r.type = type;
        r.title = title;
        r.money = (amount > 0 ? "+" : "") + money(amount);
        r.create_time = now();
        records.add(r);
        u.unread++;
    }

    private Map<String, Object> home(User u, String base, String token) {
        Position latest = null;
        double trade = 0;
        for (Position pos : positions) {
            trade += pos.deposit + pos.borrow;
            if (u != null && pos.uid == u.id) latest = pos;
        }
        double profit = records.stream().filter(r -> r.type == 10).mapToDouble(r -> Double.parseDouble(r.money)).sum();
        Product trial = products.get(3);
        String port = base.substring(base.lastIndexOf(':') + 1);
        return map("banner", new String[]{base + "/banner/1.png", base + "/banner/2.png"},
                "total_trade", money(trade), "total_profit", money(profit), "date", LocalDate.now().toString(),
                "products", products.subList(0, 3), "trial", trial,
                "tiyan", "<font color='#E53935'>" + money(trial.deposit) + "元</font>体验" + money(trial.deposit * trial.multiple) + "元配资",
                "msg_num", u == null ? 0 : u.unread, "service_url", base + "/page/service", "msg_url", base + "/page/msg?token=" + token,
                "lines", new String[]{"http://127.0.0.1:" + port, "http://localhost:" + port},
                "caopan_id", latest == null ? 0 : latest.id, "caopan_multiple", latest == null ? 0 : latest.multiple);
    }

    /** A quote from the daily rows of stocks.csv: the last row is today, the one before gives the previous close. */
    private Map<String, Object> quote(String code, User u) {
        List<String> codes = new ArrayList<>(stocks.keySet());
        if (code.isEmpty()) code = codes.get(0);
        List<String[]> rows = stocks.get(code);
        if (rows == null) throw new Refused("股票不存在");
        String[] today = rows.get(rows.size() - 1);
        double price = num(today[6]), prev = num(rows.get(rows.size() - 2)[6]), high = num(today[4]), low = num(today[5]);
        long volume = Long.parseLong(today[7]);
        List<Map<String, Object>> buy = new ArrayList<>(), sell = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            buy.add(map("price", money(price - 0.01 * i), "count", String.valueOf(volume / (50 * (i + 1)))));
            sell.add(map("price", money(price + 0.01 * i), "count", String.valueOf(volume / (60 * (i + 1)))));
        }
        LocalDate date = LocalDate.parse(today[2]);
        int index = codes.indexOf(code);
        return map("name", today[1], "code", code, "price", money(price), "change", money(price - prev), "range", pct(price, prev),
                "open", today[3], "volume", volume + "手", "prev_close", money(prev),
                "turnover", money(volume * 100 * (high + low) / 2 / 10000) + "万", "time", today[2] + " 15:00:00",
                "buy", buy, "sell", sell,
                "point", map("time", "15:00", "price", money(price), "range", pct(price, prev),
                        "avg", money((num(today[3]) + high + low + price) / 4), "count", String.valueOf(volume)),
                "bars", new Object[]{bar(rows, r -> r.equals(date)), bar(rows, r -> r.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)),
                        bar(rows, r -> r.getMonth() == date.getMonth())},
                "last", codes.get((index + codes.size() - 1) % codes.size()), "next", codes.get((index + 1) % codes.size()),
                "selected", u != null && watchlist.contains(u.id + ":" + code), "product", products.get(0));
    }

    /** One bar over the rows whose date matches; its range is against the close before the first of them. */
    private static Map<String, Object> bar(List<String[]> rows, Predicate<LocalDate> in) {
        int first = -1;
        double high = 0, low = Double.MAX_VALUE, close = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (in.test(LocalDate.parse(rows.get(i)[2]))) {
                if (first < 0) first = i;
                high = Math.max(high, num(rows.get(i)[4]));
                low = Math.min(low, num(rows.get(i)[5]));
                close = num(rows.get(i)[6]);
            }
        }
        double open = num(rows.get(first)[3]);
        double before = first > 0 ? num(rows.get(first - 1)[6]) : open;
        return map("open", money(open), "close", money(close), "high", money(high), "low", money(low), "range", pct(close, before));
    }

    private static double num(String s) {
        return Double.parseDouble(s);
    }

    private static String pct(double now, double before) {
        return money((now - before) / before * 100);
    }

    private static double round(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String hours() {
        return "服务时间：<font color='#E53935'>周一至周五 9:00-17:00</font>";
    }

    private String page(String name, Map<String, String> p) {
        String body;
        switch (name) {
            case "reg":
                body = "<h3>注册协议</h3><p>用户注册即表示同意遵守本平台的配资规则。</p>";
                break;
            case "caopan":
                body = "<h3>配资协议</h3><p>保证金和利息在申请时支付，低于平仓线时强制平仓。</p>";
                break;
            case "msg": {
                User u = tokens.get(p.getOrDefault("token", ""));
                StringBuilder sb = new StringBuilder("<h3>消息</h3>");
                if (u != null) {
                    u.unread = 0;
                    for (Record r : records(u.id, 0)) sb.append("<p>").append(r.create_time).append(' ').append(r.title).append(' ').append(r.money).append("元</p>");
                }
                body = sb.toString();
                break;
            }
            default:
                body = "<h3>在线客服</h3><p>客服电话 " + PHONE + "</p>";
        }
        return "<html><head><meta charset='utf-8'></head><body>" + body + "</body></html>";
    }

    /** Four random digits, drawn as seven-segment figures so that no font is needed. */
    private byte[] captchaPng(String session) throws IOException {
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(session, code);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.BLUE);
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] rects = {{2, 0, 12, 3}, {13, 1, 3, 14}, {13, 16, 3, 14}, {2, 29, 12, 3}, {0, 16, 3, 14}, {0, 1, 3, 14}, {2, 14, 12, 3}};
        for (int d = 0; d < 4; d++) {
            int bits = segments[code.charAt(d) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((bits >> s & 1) == 1) g.fillRect(8 + d * 23 + rects[s][0], 4 + rects[s][1], rects[s][2], rects[s][3]);
            }
        }
        return png(image, null);
    }

    private static byte[] png(BufferedImage image, Color fill) throws IOException {
        if (fill != null) {
            Graphics2D g = image.createGraphics();
            g.setColor(fill);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
