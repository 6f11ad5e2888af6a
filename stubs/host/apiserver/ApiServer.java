package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's API server (ApiConstant.BASE_URL), which can't be had here: a small HTTP
 * server on the loopback that answers the endpoints of net/RetrofitService that the app's jobs
 * call, computing each answer from the request and from the data file apiserver/data.json
 * (cities, hotels, rooms, rate plans, places, brands, a seeded member). Answers are
 * {"code":200,"msg":...,KEY:...} where KEY is the field the app's bean reads; a refused request
 * is a non-200 code with its message. It sends no SMS: app/auth/send puts the code in "msg".
 * <p>
 * In process: {@code ApiServer server = ApiServer.start(); server.baseUrl(); server.stop();}
 * From the command line: {@code main [port]} (a free port when none is given).
 */
public class ApiServer {

    private static final int PAGE_SIZE = 20;
    private static final int UNPAID = 5, TO_CHECK_IN = 20;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final int[] PICTURE_COLOURS = {0x5C6BC0, 0x26A69A, 0xFFA726, 0xAB47BC, 0x8D6E63, 0x42A5F5};
    private static final String[] KINDS = {"business", "centreSite", "stations", "districts", "colleges", "hospitals", "showCentre"};
    private static final String[] KIND_TITLES = {"热门商圈", "热门景点", "机场车站", "行政区", "高校", "医院", "会展中心"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final ApiData data = ApiData.load();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, ApiData.Member> members = new HashMap<>();
    private final Map<String, ApiData.Member> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> collects = new HashSet<>();
    private final List<ApiData.Order> orders = new ArrayList<>();
    private final List<Map<String, String>> applications = new ArrayList<>();
    private HttpServer server;
    private int orderSeq;

    private interface Route {
        Map<String, Object> answer(Request request);
    }

    /** A refused request: answered with its code and message. */
    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static class Request {
        final Map<String, String> params = new HashMap<>();
        JsonObject json;
        /** The bearer token of the Authorization header; empty without one. */
        String token;

        String get(String key) {
            if (json != null && json.has(key) && json.get(key).isJsonPrimitive()) {
                return json.get(key).getAsString();
            }
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }
    }

    public static ApiServer start() {
        return start(0);
    }

    public static ApiServer start(int port) {
        ApiServer api = new ApiServer();
        try {
            api.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        api.server.createContext("/", api::handle);
        api.server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "apiserver");
            thread.setDaemon(true);
            return thread;
        }));
        api.server.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server stand-in listening at " + api.baseUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    private ApiServer() {
        members.put(data.member.mobile, data.member);
        orders.addAll(data.orders);
        routes.put("app/areas/getAllCity", this::allCities);
        routes.put("app/auth/send", this::sendCode);
        routes.put("app/auth/verifyCodeLogin", this::codeLogin);
        routes.put("app/auth/accountLogin", this::passwordLogin);
        routes.put("app/member/getMemberInfoByMemberId", this::memberInfo);
        routes.put("app/member/updateGender", this::updateGender);
        routes.put("app/v1/hotel/recommend", this::hotelList);
        routes.put("app/v1/hotel/list", this::hotelList);
        routes.put("app/v1/area/hotlist", this::hotDestinations);
        routes.put("app/v1/hotel/suggest", this::suggest);
        routes.put("app/v1/hotel/areaSearch", this::areaSearch);
        routes.put("app/v1/area/getBrands", this::brands);
        routes.put("app/v1/hotel/detail", this::hotelDetail);
        routes.put("app/v1/hotel/stateCollect", this::collectState);
        routes.put("app/v1/hotel/collect", this::collect);
        routes.put("app/v1/hotel/booking", this::booking);
        routes.put("app/v1/hotel/createOrder", this::createOrder);
        routes.put("app/v1/hotel/pay", this::pay);
        routes.put("api/v1/order-list", this::orderList);
        routes.put("api/v1/order-detail", this::orderDetail);
        routes.put("app/v1/hotel/searchHotel", this::searchHotel);
        routes.put("app/v1/hotel/checkHotel", this::checkHotel);
        routes.put("api/jd-alliance", this::jdKey);
        routes.put("api/v1/homepage-pic", this::homepage);
        routes.put("api/v1/create-order", this::createGoodsOrder);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("img/") || path.startsWith("image/")) {
                send(exchange, 200, "image/png", picture(path));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                sendJson(exchange, 404, result(404, "no such endpoint: " + path));
                return;
            }
            Request request = read(exchange);
            Map<String, Object> answer;
            synchronized (this) {
                try {
                    answer = route.answer(request);
                } catch (Refusal refusal) {
                    answer = result(refusal.code, refusal.getMessage());
                }
            }
            sendJson(exchange, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, result(500, String.valueOf(e)));
        }
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        request.token = auth == null ? "" : auth.replaceFirst("(?i)^Bearer\\s*", "").trim();
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        String text = new String(body.toByteArray(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !text.trim().isEmpty()) {
            JsonElement json = new JsonParser().parse(text);
            request.json = json.isJsonObject() ? json.getAsJsonObject() : null;
        } else {
            parseForm(text, request.params);
        }
        return request;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // a malformed pair is left out
            }
        }
    }

    private void sendJson(HttpExchange exchange, int status, Map<String, Object> answer) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A picture's placeholder: a 64x64 square in one colour, picked by the picture's name. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(),
                PICTURE_COLOURS[Math.floorMod(name.hashCode(), PICTURE_COLOURS.length)]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- answers

    private static Map<String, Object> result(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> answer = result(200, "success");
        answer.put(key, value);
        return answer;
    }

    /** A JSON object from key, value pairs. */
    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private String image(String name) {
        return baseUrl() + "img/" + name;
    }

    private static String required(Request request, String key, String what) {
        String value = request.get(key);
        if (value.isEmpty()) {
            throw new Refusal(400, "请填写" + what);
        }
        return value;
    }

    private static int number(String value, int fallback) {
        try {
            return value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Refusal(400, "参数格式不正确：" + value);
        }
    }

    private static Double decimal(String value) {
        try {
            return value.isEmpty() ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            throw new Refusal(400, "参数格式不正确：" + value);
        }
    }

    /** The stay [in, out] from two date parameters; today and tomorrow when both are absent. */
    private static LocalDate[] stay(Request request, String inKey, String outKey) {
        String in = request.get(inKey), out = request.get(outKey);
        if (in.isEmpty() && out.isEmpty()) {
            return new LocalDate[]{LocalDate.now(), LocalDate.now().plusDays(1)};
        }
        try {
            LocalDate from = LocalDate.parse(in), to = LocalDate.parse(out);
            if (!from.isBefore(to) || from.plusDays(90).isBefore(to)) {
                throw new Refusal(400, "离店日期须在入住日期之后，且不超过90晚");
            }
            return new LocalDate[]{from, to};
        } catch (java.time.format.DateTimeParseException e) {
            throw new Refusal(400, "日期格式应为yyyy-MM-dd");
        }
    }

    /** The named city, or null for all cities when no city is named, as the hotel list reads cityName. */
    private ApiData.City cityOrAll(String name) {
        return name.isEmpty() ? null : knownCity(name);
    }

    private ApiData.City knownCity(String name) {
        ApiData.City city = data.city(name);
        if (city == null) {
            throw new Refusal(404, "暂无该城市的数据：" + name);
        }
        return city;
    }

    private ApiData.Hotel knownHotel(String id) {
        ApiData.Hotel hotel = data.hotel(id);
        if (hotel == null) {
            throw new Refusal(404, "酒店不存在");
        }
        return hotel;
    }

    // ---------------------------------------------------------------- members

    /** The member whose bearer token the request carries. */
    private ApiData.Member member(Request request) {
        ApiData.Member member = tokens.get(request.token);
        if (member == null) {
            throw new Refusal(401, "请先登录");
        }
        return member;
    }

    private static String mobile(Request request) {
        String mobile = request.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal(400, "请输入正确的手机号");
        }
        return mobile;
    }

    private Map<String, Object> allCities(Request request) {
        List<Object> list = new ArrayList<>();
        for (ApiData.City city : data.cities) {
            list.add(obj("cityName", city.name, "cityCode", city.code, "lat", city.lat, "lng", city.lng));
        }
        return ok("data", list);
    }

    private Map<String, Object> sendCode(Request request) {
        String mobile = mobile(request);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return result(200, code);
    }

    private Map<String, Object> codeLogin(Request request) {
        String mobile = mobile(request);
        String code = required(request, "verifyCode", "验证码");
        if (!code.equals(smsCodes.get(mobile))) {
            throw new Refusal(400, "验证码错误或已失效");
        }
        smsCodes.remove(mobile);
        ApiData.Member member = members.get(mobile);
        if (member == null) {
            member = new ApiData.Member();
            member.memberId = String.valueOf(10001 + members.size());
            member.mobile = mobile;
            member.nickName = "用户" + mobile.substring(7);
            member.headImgUrl = "avatar.png";
            member.inviteCode = "TR" + member.memberId;
            members.put(mobile, member);
        }
        return loggedIn(member);
    }

    private Map<String, Object> passwordLogin(Request request) {
        ApiData.Member member = members.get(mobile(request));
        if (member == null || member.password == null || !member.password.equals(request.get("passWord"))) {
            throw new Refusal(400, "手机号或密码错误");
        }
        return loggedIn(member);
    }

    private Map<String, Object> loggedIn(ApiData.Member member) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = hex(bytes);
        tokens.put(token, member);
        return ok("data", memberData(member, token));
    }

    private Map<String, Object> memberData(ApiData.Member member, String token) {
        return obj("memberId", member.memberId, "token", token, "nickName", member.nickName,
                "headImgUrl", image(member.headImgUrl), "inviteCode", member.inviteCode,
                "mobile", member.mobile, "sex", member.sex);
    }

    private Map<String, Object> memberInfo(Request request) {
        ApiData.Member member = member(request);
        String asked = request.get("memberId");
        if (!asked.isEmpty() && !asked.equals(member.memberId)) {
            throw new Refusal(403, "无权查看其他会员的信息");
        }
        return ok("data", memberData(member, request.token));
    }

    private Map<String, Object> updateGender(Request request) {
        ApiData.Member member = member(request);
        int sex = number(required(request, "sex", "性别"), 0);
        if (sex < 0 || sex > 2) {
            throw new Refusal(400, "性别只能是0（保密）、1（男）或2（女）");
        }
        member.sex = sex;
        return ok("data", obj("memberId", member.memberId, "sex", sex));
    }

    // ---------------------------------------------------------------- hotels

    /** app/v1/hotel/list and recommend: the city's hotels, filtered, ordered by sortType, a page of 20. */
    private Map<String, Object> hotelList(Request request) {
        stay(request, "checkIn", "checkOut");
        ApiData.City city = data.city(request.get("cityName"));
        if (city == null && !request.get("cityName").isEmpty()) {
            return ok("list", new ArrayList<>());
        }
        Double lat = decimal(request.get("lat")), lng = decimal(request.get("lng"));
        boolean hasPoint = lat != null && lng != null;
        double fromLat = hasPoint ? lat : city != null ? city.lat : 0, fromLng = hasPoint ? lng : city != null ? city.lng : 0;
        boolean hasFrom = hasPoint || city != null;
        Double radius = decimal(request.get("radius"));
        Double minPrice = decimal(request.get("minPrice")), maxPrice = decimal(request.get("maxPrice"));
        Set<String> stars = new HashSet<>(Arrays.asList(request.get("starRate").split(",")));
        stars.remove("");
        String brand = request.get("brand_id");
        List<Integer> facilities = new ArrayList<>();
        for (String id : request.get("facilities").split(",")) {
            if (!id.trim().isEmpty()) {
                facilities.add(number(id.trim(), 0));
            }
        }
        String keyword = request.get("keyword");

        List<Map<String, Object>> found = new ArrayList<>();
        for (ApiData.Hotel hotel : data.hotels(city)) {
            int[] price = data.lowestPrice(hotel);
            double km = ApiData.km(fromLat, fromLng, hotel.lat, hotel.lng);
            boolean starOk = stars.isEmpty() || stars.contains(String.valueOf(hotel.star)) || (stars.contains("1") && hotel.star <= 2);
            if ((!keyword.isEmpty() && !matches(hotel, keyword))
                    || (radius != null && hasFrom && km > radius)
                    || (minPrice != null && price[1] < minPrice) || (maxPrice != null && price[1] >= maxPrice)
                    || !starOk || (!brand.isEmpty() && !brand.equals(hotel.brand))
                    || !hotel.facilities.containsAll(facilities)) {
                continue;
            }
            found.add(obj("hotelId", hotel.id, "hotelName", hotel.name, "image", image(hotel.image),
                    "score", hotel.score, "star", hotel.star, "price", price[0], "vipPrice", price[1],
                    "address", hotel.address, "brandName", data.brandTitle(hotel.brand),
                    "lat", hotel.lat, "lng", hotel.lng,
                    "distance", hasFrom ? Math.round(km * 10) / 10.0 : null));
        }
        String sortType = request.get("sortType");
        Comparator<Map<String, Object>> order;
        if (sortType.equals("2")) {
            order = Comparator.comparingDouble(h -> hasFrom ? (double) h.get("distance") : 0);
        } else if (sortType.equals("3")) {
            order = Comparator.comparingInt(h -> -(int) h.get("vipPrice"));
        } else if (sortType.equals("4")) {
            order = Comparator.comparingInt(h -> (int) h.get("vipPrice"));
        } else {
            order = Comparator.<Map<String, Object>>comparingDouble(h -> -Double.parseDouble((String) h.get("score")))
                    .thenComparingInt(h -> (int) h.get("vipPrice"));
        }
        found.sort(order);
        return ok("list", page(found, number(request.get("page"), 1)));
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** The keyword names the hotel, its address or brand, or a place of its city within 3 km. */
    private boolean matches(ApiData.Hotel hotel, String keyword) {
        if (named(hotel, keyword)) {
            return true;
        }
        for (ApiData.Place place : ApiData.places(hotel.city)) {
            if (place.title.contains(keyword) && ApiData.km(place.lat, place.lng, hotel.lat, hotel.lng) <= 3) {
                return true;
            }
        }
        return false;
    }

    /** The keyword is in the hotel's name, address or brand. */
    private boolean named(ApiData.Hotel hotel, String keyword) {
        return hotel.name.contains(keyword) || hotel.address.contains(keyword) || data.brandTitle(hotel.brand).contains(keyword);
    }

    private static Map<String, Object> place(ApiData.Place place) {
        return obj("title", place.title, "lat", String.valueOf(place.lat), "lng", String.valueOf(place.lng));
    }

    /** app/v1/area/hotlist: the city's hot destinations, grouped by kind. */
    private Map<String, Object> hotDestinations(Request request) {
        ApiData.City city = knownCity(request.get("cityname"));
        List<Object> groups = new ArrayList<>();
        for (int i = 0; i < KINDS.length; i++) {
            List<Object> shown = new ArrayList<>();
            for (ApiData.Place place : ApiData.flatten(city.places.get(KINDS[i]))) {
                if (city.hot.contains(place.title)) {
                    shown.add(place(place));
                }
            }
            if (!shown.isEmpty()) {
                groups.add(obj("tagTypeName", KIND_TITLES[i], "iconUrl", image(KINDS[i] + ".png"), "showData", shown));
            }
        }
        return ok("data", groups);
    }

    /** app/v1/hotel/suggest: hotels whose name, address or brand holds the keyword, and places that hold it (with the nearest hotel). */
    private Map<String, Object> suggest(Request request) {
        String keyword = required(request, "keyword", "关键字");
        ApiData.City city = data.city(request.get("cityCode"));
        List<Object> result = new ArrayList<>();
        for (ApiData.Hotel hotel : data.hotels(city)) {
            if (named(hotel, keyword)) {
                result.add(obj("hotelId", hotel.id, "tagName", hotel.name, "lat", String.valueOf(hotel.lat), "lng", String.valueOf(hotel.lng)));
            }
        }
        for (ApiData.City each : city == null ? data.cities : Collections.singletonList(city)) {
            for (ApiData.Place place : ApiData.places(each)) {
                if (!place.title.contains(keyword)) {
                    continue;
                }
                ApiData.Hotel nearest = null;
                for (ApiData.Hotel hotel : each.hotels) {
                    if (nearest == null || ApiData.km(place.lat, place.lng, hotel.lat, hotel.lng)
                            < ApiData.km(place.lat, place.lng, nearest.lat, nearest.lng)) {
                        nearest = hotel;
                    }
                }
                if (nearest != null) {
                    result.add(obj("hotelId", nearest.id, "tagName", place.title + "附近 · " + nearest.name,
                            "lat", String.valueOf(place.lat), "lng", String.valueOf(place.lng)));
                }
            }
        }
        return ok("data", obj("result", result));
    }

    /** app/v1/hotel/areaSearch: the distance options and the city's places by kind (none when no city is named). */
    private Map<String, Object> areaSearch(Request request) {
        ApiData.City city = cityOrAll(request.get("cityname"));
        Map<String, Object> areas = new LinkedHashMap<>();
        List<Object> distance = new ArrayList<>();
        distance.add(obj("title", "不限"));
        for (int km : new int[]{1, 3, 5, 10}) {
            distance.add(obj("title", km + "公里内"));
        }
        areas.put("distance", distance);
        for (String kind : KINDS) {
            List<Object> places = new ArrayList<>();
            for (ApiData.Place place : city == null ? new ArrayList<ApiData.Place>() : city.places.getOrDefault(kind, new ArrayList<>())) {
                Map<String, Object> item = place(place);
                if (place.subInfo != null) {
                    List<Object> sub = new ArrayList<>();
                    for (ApiData.Place each : place.subInfo) {
                        sub.add(place(each));
                    }
                    item = obj("title", place.title, "subInfo", sub);
                }
                places.add(item);
            }
            areas.put(kind, places);
        }
        return ok("data", areas);
    }

    /** app/v1/area/getBrands: the brands that have hotels in the city (in any city when none is named). */
    private Map<String, Object> brands(Request request) {
        ApiData.City city = cityOrAll(request.get("cityname"));
        List<Object> list = new ArrayList<>();
        for (ApiData.Brand brand : data.brands) {
            for (ApiData.Hotel hotel : data.hotels(city)) {
                if (hotel.brand.equals(brand.id)) {
                    list.add(obj("id", brand.id, "title", brand.title));
                    break;
                }
            }
        }
        return ok("result", obj("data", list));
    }

    /** app/v1/hotel/detail: the hotel with its rooms and their rate plans priced a night. */
    private Map<String, Object> hotelDetail(Request request) {
        ApiData.Hotel hotel = knownHotel(required(request, "hotelId", "酒店"));
        stay(request, "checkIn", "checkOut");
        List<Object> rooms = new ArrayList<>();
        for (ApiData.Room room : hotel.rooms) {
            List<Object> plans = new ArrayList<>();
            int lowest = Integer.MAX_VALUE;
            for (ApiData.Plan plan : data.plans) {
                int[] price = ApiData.stayPrice(room, plan);
                lowest = Math.min(lowest, price[1]);
                plans.add(obj("ratePlanId", plan.id, "ratePlanName", plan.name, "price", price[0], "vipPrice", price[1], "changeRule", plan.cancel,
                        "sourceName", plan.source, "source", plan.source, "sourceType", plan.sourceType));
            }
            rooms.add(obj("roomId", room.id, "roomTypeId", room.id, "roomName", room.name, "image", image(room.id + ".png"),
                    "price", lowest, "area", room.area, "window", room.window, "bedType", room.bed,
                    "capcity", room.capacity, "floor", room.floor, "broadNet", room.broadNet, "more", hotel.more,
                    "listImage", Arrays.asList(image(room.id + ".png"), image(hotel.image)), "plans", plans));
        }
        List<String> facilities = new ArrayList<>();
        for (Integer id : hotel.facilities) {
            facilities.add(data.facilities.get(String.valueOf(id)));
        }
        Map<String, Object> detail = obj("hotelId", hotel.id, "hotelName", hotel.name, "address", hotel.address,
                "phone", hotel.phone, "score", hotel.score, "star", hotel.star, "image", image(hotel.image),
                "lat", hotel.lat, "lng", hotel.lng, "facilities", facilities, "ratePlan", rooms);
        return ok("result", obj("hotels", Collections.singletonList(detail)));
    }

    private Map<String, Object> collectState(Request request) {
        ApiData.Member member = member(request);
        ApiData.Hotel hotel = knownHotel(required(request, "hotelId", "酒店"));
        return ok("isCollect", collects.contains(member.memberId + "/" + hotel.id) ? 1 : 0);
    }

    /** app/v1/hotel/collect: toggles the hotel among the member's favourites. */
    private Map<String, Object> collect(Request request) {
        ApiData.Member member = member(request);
        ApiData.Hotel hotel = knownHotel(required(request, "hotelId", "酒店"));
        String key = member.memberId + "/" + hotel.id;
        boolean collected = collects.add(key) || !collects.remove(key);
        Map<String, Object> answer = result(200, collected ? "收藏成功" : "已取消收藏");
        answer.put("isCollect", collected ? 1 : 0);
        return answer;
    }

    // ---------------------------------------------------------------- booking and orders

    /** app/v1/hotel/booking: the chosen room's rate plan with one member rate per night. */
    private Map<String, Object> booking(Request request) {
        ApiData.Hotel hotel = knownHotel(required(request, "hotelId", "酒店"));
        String roomId = request.get("roomTypeId").isEmpty() ? request.get("roomId") : request.get("roomTypeId");
        ApiData.Room room = ApiData.room(hotel, roomId);
        ApiData.Plan plan = data.plan(request.get("ratePlanId"));
        if (room == null || plan == null) {
            throw new Refusal(404, "该房型或价格计划不存在");
        }
        LocalDate[] stay = stay(request, "arrivalDate", "departureDate");
        List<Object> rates = new ArrayList<>();
        for (LocalDate night = stay[0]; night.isBefore(stay[1]); night = night.plusDays(1)) {
            rates.add(obj("date", night.toString(), "price", String.valueOf(ApiData.vip(plan, ApiData.nightPrice(room, plan)))));
        }
        Map<String, Object> planData = obj("roomTypeId", room.id, "ratePlanId", plan.id, "ratePlanName", plan.name,
                "sourceType", plan.sourceType, "changeRule", plan.cancel, "dailyRates", rates);
        return ok("data", obj("ratePlan", Collections.singletonList(obj("hotelName", hotel.name,
                "roomName", room.name, "roomId", room.id, "plans", Collections.singletonList(planData)))));
    }

    /** app/v1/hotel/createOrder (JSON body): stores an unpaid order priced from the data. */
    private Map<String, Object> createOrder(Request request) {
        ApiData.Member member = member(request);
        ApiData.Hotel hotel = knownHotel(required(request, "hotelId", "酒店"));
        ApiData.Room room = ApiData.room(hotel, request.get("rmId").isEmpty() ? request.get("roomId") : request.get("rmId"));
        ApiData.Plan plan = data.plan(request.get("rpId"));
        if (room == null || plan == null) {
            throw new Refusal(404, "该房型或价格计划不存在");
        }
        LocalDate[] stay = stay(request, "eta", "etd");
        int rooms = number(required(request, "buyNum", "房间数"), 1);
        List<String> customers = new ArrayList<>();
        if (request.json != null && request.json.has("customers") && request.json.get("customers").isJsonArray()) {
            for (JsonElement customer : request.json.getAsJsonArray("customers")) {
                JsonElement name = customer.isJsonObject() ? customer.getAsJsonObject().get("name") : null;
                if (name != null && !name.getAsString().trim().isEmpty()) {
                    customers.add(name.getAsString().trim());
                }
            }
        }
        if (rooms < 1 || customers.size() < rooms) {
            throw new Refusal(400, "每间房需填写1位入住人姓名");
        }
        int amount = 0;
        for (LocalDate night = stay[0]; night.isBefore(stay[1]); night = night.plusDays(1)) {
            amount += ApiData.vip(plan, ApiData.nightPrice(room, plan)) * rooms;
        }
        ApiData.Order order = newOrder(member, required(request, "mobile", "联系电话"), customers.get(0));
        order.hotelId = hotel.id;
        order.hotelName = hotel.name;
        order.roomId = room.id;
        order.roomName = room.name;
        order.rpId = plan.id;
        order.rpName = plan.name;
        order.eta = stay[0].toString();
        order.etd = stay[1].toString();
        order.buyNum = rooms;
        order.amount = amount;
        order.customers = customers;
        order.latestArrivalTime = request.get("latestArrivalTime");
        order.skuName = hotel.name + " " + room.name;
        return ok("list", obj("orderNo", order.orderNo, "createTime", order.createTime, "timeExpire", order.timeExpire,
                "contact", order.contact, "telPhone", order.telPhone, "buyPrice", amount));
    }

    private ApiData.Order newOrder(ApiData.Member member, String telPhone, String contact) {
        LocalDateTime now = LocalDateTime.now();
        ApiData.Order order = new ApiData.Order();
        order.orderNo = "H" + now.format(ORDER_NO) + String.format("%04d", ++orderSeq);
        order.memberId = member.memberId;
        order.status = UNPAID;
        order.contact = contact;
        order.telPhone = telPhone;
        order.createTime = now.format(TIME);
        order.timeExpire = now.plusMinutes(30).format(TIME);
        orders.add(order);
        return order;
    }

    private ApiData.Order ownOrder(ApiData.Member member, String orderNo) {
        for (ApiData.Order order : orders) {
            if (order.orderNo.equals(orderNo) && order.memberId.equals(member.memberId)) {
                return order;
            }
        }
        throw new Refusal(404, "订单不存在");
    }

    /** app/v1/hotel/pay: the pay form of an unpaid order; the order stays unpaid. */
    private Map<String, Object> pay(Request request) {
        ApiData.Order order = ownOrder(member(request), required(request, "orderNo", "订单号"));
        if (order.status != UNPAID) {
            throw new Refusal(400, "该订单无需支付");
        }
        String tradeType = request.get("tradeType");
        String amount = String.format("%.2f", (double) order.amount);
        String payFormNo = "P" + order.orderNo.substring(1);
        Map<String, Object> body;
        if (tradeType.equals("ALI_APP")) {
            // Alipay's app-pay order string carries a Base64 RSA2 (SHA256withRSA) signature made
            // with the merchant's private key. Here "sign" is only the hex SHA-256 digest of the
            // parameter string, and app_id is a fixed word. The string has Alipay's field layout,
            // but the Alipay SDK would not accept it as signed.
            String biz = gson.toJson(obj("out_trade_no", payFormNo, "total_amount", amount, "subject", order.skuName,
                    "product_code", "QUICK_MSECURITY_PAY"));
            String params = "app_id=standin&biz_content=" + encode(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + encode(LocalDateTime.now().format(TIME)) + "&version=1.0";
            body = obj("sdkParams", params + "&sign=" + sha256(params));
        } else if (tradeType.equals("WX_APP")) {
            // WeChat Pay issues prepayid from its own unified order, and it signs the app-pay
            // fields with MD5 or HMAC-SHA256 over the sorted key=value pairs plus the merchant
            // key. Here prepayid is made up from a digest of the pay form number and nonce. The
            // sign is the first 32 hex characters of SHA-256 over three values, in upper case.
            // appid and partnerid are fixed words. The WeChat SDK would not treat this as a real
            // payment request.
            String nonce = Long.toHexString(random.nextLong());
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String prepayId = "wx" + sha256(payFormNo + nonce).substring(0, 30);
            body = obj("appid", "standin", "partnerid", "standin", "prepayid", prepayId, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", timestamp,
                    "sign", sha256(prepayId + nonce + timestamp).substring(0, 32).toUpperCase());
        } else {
            throw new Refusal(400, "不支持的支付方式：" + tradeType);
        }
        return ok("list", obj("payFormNo", payFormNo, "tradeType", tradeType, "getwayUrl", "", "getwayBody", body));
    }

    private static String statusTitle(int status) {
        return status == UNPAID ? "待支付" : status == TO_CHECK_IN ? "待入住" : "已完成";
    }

    private Map<String, Object> orderData(ApiData.Order order) {
        return obj("orderNo", order.orderNo, "orderStatus", order.status, "orderStatusTitle", statusTitle(order.status),
                "hotelId", order.hotelId, "hotelName", order.hotelName, "roomName", order.roomName, "rpName", order.rpName,
                "eta", order.eta, "etd", order.etd, "buyNum", order.buyNum, "buyPrice", order.amount,
                "contact", order.contact, "telPhone", order.telPhone, "customers", order.customers,
                "latestArrivalTime", order.latestArrivalTime, "createTime", order.createTime, "timeExpire", order.timeExpire,
                "subInfoList", Collections.singletonList(obj("skuName",
                        order.skuName != null ? order.skuName : order.hotelName + " " + order.roomName, "goodsPrice", order.amount)));
    }

    /** api/v1/order-list: the member's orders, newest first, by status (0 all, 5 unpaid, 20 to check in). */
    private Map<String, Object> orderList(Request request) {
        ApiData.Member member = member(request);
        int status = number(request.get("status"), 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            ApiData.Order order = orders.get(i);
            if (order.memberId.equals(member.memberId) && (status == 0 || order.status == status)) {
                list.add(orderData(order));
            }
        }
        return ok("data", obj("total", list.size(), "list", page(list, number(request.get("page"), 1))));
    }

    private Map<String, Object> orderDetail(Request request) {
        return ok("data", orderData(ownOrder(member(request), required(request, "orderNo", "订单号"))));
    }

    /** api/v1/create-order: the home page's quick order of the fixed good. */
    private Map<String, Object> createGoodsOrder(Request request) {
        ApiData.Order order = newOrder(member(request), required(request, "telPhone", "联系电话"), required(request, "contact", "联系人"));
        order.skuName = data.good.skuName;
        order.amount = data.good.price;
        order.buyNum = 1;
        return ok("data", obj("orderNo", order.orderNo));
    }

    // ---------------------------------------------------------------- onboarding and others

    /** app/v1/hotel/searchHotel: hotels of the city whose name or address holds the keyword. */
    private Map<String, Object> searchHotel(Request request) {
        String keyword = required(request, "keyword", "关键字");
        List<Object> list = new ArrayList<>();
        for (ApiData.Hotel hotel : knownCity(request.get("cityName")).hotels) {
            if (hotel.name.contains(keyword) || hotel.address.contains(keyword)) {
                list.add(obj("hotelId", hotel.id, "hotelName", hotel.name, "phone", hotel.phone, "address", hotel.address));
            }
        }
        return ok("list", list);
    }

    /** app/v1/hotel/checkHotel: keeps the member's application for a hotel. */
    private Map<String, Object> checkHotel(Request request) {
        ApiData.Member member = member(request);
        Map<String, String> application = new LinkedHashMap<>();
        String[][] fields = {{"hotelName", "酒店名称"}, {"hotelMobile", "酒店电话"}, {"hotelAddress", "酒店地址"},
                {"hotelUser", "联系人"}, {"userPhone", "联系人电话"}, {"userEmail", "邮箱"},
                {"userPosition", "职位"}, {"licenseNumber", "营业执照号"}};
        for (String[] field : fields) {
            application.put(field[0], required(request, field[0], field[1]));
        }
        application.put("memberId", member.memberId);
        for (Map<String, String> earlier : applications) {
            if (earlier.get("memberId").equals(member.memberId) && earlier.get("hotelName").equals(application.get("hotelName"))) {
                throw new Refusal(400, "该酒店已提交过申请，请勿重复提交");
            }
        }
        applications.add(application);
        Map<String, Object> answer = result(200, "提交成功");
        answer.put("data", obj("applyNo", "A" + (1000 + applications.size())));
        return answer;
    }

    private Map<String, Object> jdKey(Request request) {
        String appType = request.get("appType");
        if (!appType.equals("android") && !appType.equals("ios")) {
            throw new Refusal(400, "不支持的应用类型：" + appType);
        }
        return ok("data", obj("appType", appType, "appKey", data.jd.get("appKey"), "appSecret", data.jd.get("appSecret")));
    }

    private Map<String, Object> homepage(Request request) {
        return ok("data", obj("homepage_url", image(data.homepage)));
    }

    private static String encode(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
