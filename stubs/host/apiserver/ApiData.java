package apiserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's API server (not the real service): the data file
 * stubs/host-data/apiserver/data.json read from the classpath, and the rules that compute
 * prices and distances from it. Used by {@link ApiServer}.
 */
class ApiData {

    Member member;
    String homepage;
    Good good;
    Map<String, String> jd;
    Map<String, String> facilities;
    List<Brand> brands;
    List<Plan> plans;
    List<Order> orders;
    List<City> cities;

    static class Member {
        String memberId, mobile, password, nickName, headImgUrl, inviteCode;
        int sex;
    }

    static class Good {
        String skuName;
        int price;
    }

    static class Brand {
        String id, title;
    }

    /** A rate plan: the room's price plus {@code add}; members pay the {@code vip} share. */
    static class Plan {
        String id, name, cancel, source;
        int add, sourceType;
        double vip;
    }

    static class Place {
        String title;
        double lat, lng;
        List<Place> subInfo;
    }

    static class City {
        String name, code;
        double lat, lng;
        List<String> hot;
        Map<String, List<Place>> places;
        List<Hotel> hotels;
    }

    static class Hotel {
        String id, name, brand, score, address, phone, image;
        int star;
        double lat, lng;
        List<Integer> facilities;
        Map<String, String> more;
        List<Room> rooms;
        transient City city;
    }

    static class Room {
        String id, name, area, window, bed, capacity, floor, broadNet;
        int price;
    }

    static class Order {
        String orderNo, memberId, hotelId, hotelName, roomId, roomName, rpId, rpName, eta, etd,
                contact, telPhone, latestArrivalTime, createTime, timeExpire, skuName;
        int status, buyNum, amount;
        List<String> customers;
    }

    static ApiData load() {
        try (Reader in = new InputStreamReader(ApiData.class.getResourceAsStream("/apiserver/data.json"),
                StandardCharsets.UTF_8)) {
            ApiData data = new Gson().fromJson(in, ApiData.class);
            for (City city : data.cities) {
                for (Hotel hotel : city.hotels) {
                    hotel.city = city;
                }
            }
            return data;
        } catch (Exception e) {
            throw new IllegalStateException("apiserver/data.json not readable", e);
        }
    }

    /** The city named (with or without the trailing 市) or coded so; null for blank or unknown. */
    City city(String nameOrCode) {
        if (nameOrCode == null || nameOrCode.trim().isEmpty()) {
            return null;
        }
        String key = nameOrCode.trim();
        if (key.endsWith("市")) {
            key = key.substring(0, key.length() - 1);
        }
        for (City city : cities) {
            if (city.name.equals(key) || city.code.equals(key)) {
                return city;
            }
        }
        return null;
    }

    List<Hotel> hotels(City city) {
        if (city != null) {
            return city.hotels;
        }
        List<Hotel> all = new ArrayList<>();
        for (City each : cities) {
            all.addAll(each.hotels);
        }
        return all;
    }

    Hotel hotel(String id) {
        for (Hotel hotel : hotels(null)) {
            if (hotel.id.equals(id)) {
                return hotel;
            }
        }
        return null;
    }

    static Room room(Hotel hotel, String id) {
        for (Room room : hotel.rooms) {
            if (room.id.equals(id)) {
                return room;
            }
        }
        return null;
    }

    Plan plan(String id) {
        for (Plan plan : plans) {
            if (plan.id.equals(id)) {
                return plan;
            }
        }
        return null;
    }

    String brandTitle(String id) {
        for (Brand brand : brands) {
            if (brand.id.equals(id)) {
                return brand.title;
            }
        }
        return "";
    }

    /** Every place of the city, stations' sub places included. */
    static List<Place> places(City city) {
        List<Place> all = new ArrayList<>();
        for (List<Place> kind : city.places.values()) {
            all.addAll(flatten(kind));
        }
        return all;
    }

    /** The places of one kind, stations replaced by their sub places. */
    static List<Place> flatten(List<Place> kind) {
        List<Place> all = new ArrayList<>();
        for (Place place : kind == null ? new ArrayList<Place>() : kind) {
            if (place.subInfo != null) {
                all.addAll(place.subInfo);
            } else {
                all.add(place);
            }
        }
        return all;
    }

    /** Price of any night in the room under the plan, before the member share. */
    static int nightPrice(Room room, Plan plan) {
        return room.price + plan.add;
    }

    static int vip(Plan plan, int price) {
        return (int) Math.round(price * plan.vip);
    }

    /** Nightly price in the room under the plan, [full, member]. */
    static int[] stayPrice(Room room, Plan plan) {
        int price = nightPrice(room, plan);
        return new int[]{price, vip(plan, price)};
    }

    /** The hotel's lowest nightly price over its rooms and plans, [full, member]. */
    int[] lowestPrice(Hotel hotel) {
        int[] lowest = null;
        for (Room room : hotel.rooms) {
            for (Plan plan : plans) {
                int[] price = stayPrice(room, plan);
                if (lowest == null || price[1] < lowest[1]) {
                    lowest = price;
                }
            }
        }
        return lowest;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
