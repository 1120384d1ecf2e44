/*
 * Stand-in for the helpdesk server that the app talks to (not part of this project): a small
 * in-memory server on 127.0.0.1 that answers every endpoint the app calls under /api/, with the
 * reply shapes the app reads. It starts from data.json beside it, where "TODAY" in a date stands
 * for today's date, and keeps all changes in memory until it stops. Dates go out as
 * yyyy-MM-ddTHH:mm:ss; those the app sends as MM/dd/yyyy are stored in that form.
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=helpdesk.HelpdeskServer -Dexec.classpathScope=test -Dexec.args=8080
 */
package helpdesk;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class HelpdeskServer {
    public final JsonObject db;
    /** Answers that a test puts in place of a path's own; a null answer goes out as an error status. */
    public final Map<String, JsonElement> replies = new HashMap<>();
    private final HttpServer http;

    public HelpdeskServer(int port) throws IOException {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String data = new String(Files.readAllBytes(Paths.get("stubs/helpdesk/data.json")), StandardCharsets.UTF_8);
        db = JsonParser.parseString(data.replace("TODAY", today)).getAsJsonObject();
        db.add("locations", new JsonArray());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    /** The address to type into the app's first screen. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        HelpdeskServer server = new HelpdeskServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Helpdesk stand-in listening at " + server.url());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = params(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            p.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        // Dates come as the app formats them, and ids as text such as "1.0" when the app holds them as doubles.
        p.replaceAll((field, value) -> field.endsWith("Date") ? iso(value)
                : field.endsWith("Id") && value.matches("-?\\d+\\.0") ? value.substring(0, value.length() - 2) : value);
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonElement reply = replies.containsKey(path) ? replies.get(path) : answer(path, p);
        byte[] body = (reply == null ? "{\"message\":\"Not found\"}" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String path, Map<String, String> p) {
        switch (path) {
            case "UserApi/LoginAgent": {
                JsonObject agent = first("agents", a -> str(a, "Agt_UserName").equals(p.get("UserName"))
                        && str(a, "Agt_Password").equals(p.get("Password")));
                if (agent == null) {
                    return envelope(0, "User not found", 404, new JsonArray());
                }
                return envelope(num(agent, "Agt_Id"), "Active user", 200, one(agent));
            }
            case "UserApi/ChangeActiveInMobileStatus": {
                JsonObject agent = agent(p.get("UserId"));
                if (agent == null) {
                    return status(404);
                }
                agent.addProperty("Agt_IsActiveInMobile", Integer.parseInt(p.get("Status")));
                return status(200);
            }
            case "UserApi/LogoutAgent": {
                JsonObject agent = agent(p.get("UserId"));
                if (agent == null) {
                    return status(404);
                }
                agent.addProperty("Agt_IsActiveInMobile", 0);
                return status(0);
            }
            case "UserApi/ChangePasswordAgent":
            case "UserApi/UpdateAgent": {
                JsonObject agent = agent(p.get("Agt_Id"));
                if (agent == null) {
                    return envelope(0, "User not found", 404, null);
                }
                for (String field : new String[]{"Agt_Password", "Agt_Name", "Agt_Email"}) {
                    if (p.containsKey(field)) {
                        agent.addProperty(field, p.get(field));
                    }
                }
                return envelope(num(agent, "Agt_Id"), "success", 200, one(agent));
            }
            case "UserApi/AddAgentLocation": {
                JsonObject location = new JsonObject();
                p.forEach(location::addProperty);
                db.getAsJsonArray("locations").add(location);
                return status(200);
            }
            case "UserApi/ListAgent":
                return found(all("agents", a -> true));
            case "TicketSourceApi/ListTicketSource":
                return found(all("sources", s -> true));
            case "ProductApi/ListProduct":
                return found(all("products", s -> true));
            case "CustomerApi/ListCustomerForAutoComplete":
                return found(all("customers", c -> startsWith(str(c, "Cust_Name"), p.get("Prefix"))));
            case "CustomerApi/ListPersonalDetailsForAutoComplete":
                return found(all("persons", c -> str(c, "Per_Cust_Id").equals(p.get("Cust_Id"))
                        && startsWith(str(c, "Per_Name"), p.get("Prefix"))));
            case "TicketIssueApi/ListTop10TicketIssueAgentWise":
            case "TicketIssueApi/ListAllTicketIssueAgentWise": {
                JsonArray tickets = all("tickets", t -> str(t, "Tkt_Agt_Id").equals(p.get("AgentId")));
                JsonArray newest = new JsonArray();
                int limit = path.contains("Top10") ? 10 : Integer.MAX_VALUE;
                for (int i = tickets.size() - 1; i >= 0 && newest.size() < limit; i--) {
                    newest.add(tickets.get(i));
                }
                return found(newest);
            }
            case "TicketIssueApi/ListTicketIssueProductWise":
                return found(all("tickets", t -> str(t, "Tkt_Agt_Id").equals(p.get("AgentId"))
                        && str(t, "Tkt_Pro_Id").equals(p.get("ProId"))));
            case "TicketIssueApi/ListTicketIssueCountProductWise": {
                JsonArray counts = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("products")) {
                    JsonObject product = e.getAsJsonObject();
                    int count = all("tickets", t -> str(t, "Tkt_Agt_Id").equals(p.get("AgentId"))
                            && str(t, "Tkt_Pro_Id").equals(str(product, "Pro_Id"))
                            && within(str(t, "Tkt_Date"), p.get("From"), p.get("To"))).size();
                    JsonObject row = new JsonObject();
                    row.addProperty("Pro_Id", num(product, "Pro_Id"));
                    row.addProperty("Pro_Name", str(product, "Pro_Name"));
                    row.addProperty("Pro_Count", count);
                    counts.add(row);
                }
                return found(counts);
            }
            case "TicketIssueApi/ListTicketIssueStatus": {
                JsonArray list = new JsonArray();
                JsonArray names = db.getAsJsonArray("statuses");
                for (int i = 0; i < names.size(); i++) {
                    JsonObject status = new JsonObject();
                    status.addProperty("Status_Name", names.get(i).getAsString());
                    status.addProperty("Status_Id", String.valueOf(i));
                    list.add(status);
                }
                JsonObject reply = envelope(0, "data found", 200, null);
                reply.add("list", list);
                return reply;
            }
            case "TicketIssueApi/UpdateTicketIssue": {
                JsonObject ticket = first("tickets", t -> str(t, "Tkt_Id").equals(p.get("Tkt_Id")));
                if (ticket == null) {
                    return message("Ticket not found");
                }
                p.forEach((field, value) -> ticket.add(field, value.matches("-?\\d+") && !field.equals("Tkt_Mobile")
                        ? new Gson().toJsonTree(Long.parseLong(value)) : new Gson().toJsonTree(value)));
                return message("success");
            }
            case "TicketIssueApi/AddTicketIssue": {
                JsonObject ticket = new JsonObject();
                int id = nextId("tickets", "Tkt_Id");
                ticket.addProperty("Tkt_Id", id);
                ticket.addProperty("Tkt_TicketNo", id + 900);
                ticket.addProperty("Tkt_Agt_Id", Integer.parseInt(p.get("Tkt_Agt_Id")));
                ticket.addProperty("Tkt_Mobile", p.get("Tkt_Mobile"));
                ticket.addProperty("Tkt_Date", p.get("Tkt_Date"));
                ticket.addProperty("Tkt_Title", "Call from " + p.get("Tkt_Mobile"));
                ticket.addProperty("Tkt_Description", "-");
                ticket.addProperty("Tkt_Status", 1);
                ticket.addProperty("Tkt_Tsrc_Id", 1);
                ticket.addProperty("Tkt_Pro_Id", 0);
                ticket.addProperty("Tkt_ParentTicketId", "0");
                JsonObject caller = first("persons", per -> str(per, "Per_Mobile").equals(p.get("Tkt_Mobile")));
                ticket.addProperty("Tkt_Cust_Id", caller == null ? 0 : num(caller, "Per_Cust_Id"));
                ticket.addProperty("Tkt_Per_Id", caller == null ? 0 : num(caller, "Per_Id"));
                db.getAsJsonArray("tickets").add(ticket);
                JsonObject reply = new JsonObject();
                reply.addProperty("statuscode", "200");
                reply.addProperty("Id", id);
                return reply;
            }
            case "CommentsApi/ListComments": {
                JsonArray comments = all("comments", c -> str(c, "Cmt_Tkt_Id").equals(p.get("Tkt_Id")));
                for (JsonElement e : comments) {
                    JsonObject agent = agent(str(e.getAsJsonObject(), "Cmt_CreatedBy"));
                    e.getAsJsonObject().addProperty("Cmt_CreatedByName", agent == null ? "" : str(agent, "Agt_Name"));
                }
                return found(comments);
            }
            case "CommentsApi/PostComment": {
                JsonObject ticket = first("tickets", t -> str(t, "Tkt_Id").equals(p.get("Cmt_Tkt_Id")));
                if (ticket == null || p.getOrDefault("Cmt_Comment", "").isEmpty()) {
                    return message("Comment not saved");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("Cmt_Id", nextId("comments", "Cmt_Id"));
                comment.addProperty("Cmt_Tkt_Id", num(ticket, "Tkt_Id"));
                comment.addProperty("Cmt_Comment", p.get("Cmt_Comment"));
                comment.addProperty("Cmt_CreatedBy", Integer.parseInt(p.get("Cmt_CreatedBy")));
                comment.addProperty("Cmt_CreatedDate", p.get("Cmt_CreatedDate"));
                db.getAsJsonArray("comments").add(comment);
                ticket.addProperty("Tkt_Status", Integer.parseInt(p.get("Cmt_Status")));
                return message("success");
            }
            default:
                return null;
        }
    }

    /** Fills the name fields of a ticket row from the ids it holds; every ticket row found gets them. */
    private void named(JsonObject ticket) {
        JsonObject product = first("products", r -> str(r, "Pro_Id").equals(str(ticket, "Tkt_Pro_Id")));
        JsonObject agent = agent(str(ticket, "Tkt_Agt_Id"));
        JsonObject customer = first("customers", r -> str(r, "Cust_Id").equals(str(ticket, "Tkt_Cust_Id")));
        JsonObject person = first("persons", r -> str(r, "Per_Id").equals(str(ticket, "Tkt_Per_Id")));
        ticket.addProperty("Tkt_Pro_Name", product == null ? "" : str(product, "Pro_Name"));
        ticket.addProperty("Tkt_Agt_Name", agent == null ? "" : str(agent, "Agt_Name"));
        ticket.addProperty("Tkt_CustomerName", customer == null ? "" : str(customer, "Cust_Name"));
        ticket.addProperty("Tkt_Per_Name", person == null ? "" : str(person, "Per_Name"));
    }

    private JsonObject agent(String id) {
        return first("agents", a -> str(a, "Agt_Id").equals(id));
    }

    private JsonArray all(String table, Predicate<JsonObject> test) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (test.test(e.getAsJsonObject())) {
                if (table.equals("tickets")) {
                    named(e.getAsJsonObject());
                }
                rows.add(e);
            }
        }
        return rows;
    }

    private JsonObject first(String table, Predicate<JsonObject> test) {
        JsonArray rows = all(table, test);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    private int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : db.getAsJsonArray(table)) {
            max = Math.max(max, num(e.getAsJsonObject(), field));
        }
        return max + 1;
    }

    /** A date the app sends, with a 24-hour or a 12-hour time, in the form the server keeps. */
    private static String iso(String date) {
        for (String pattern : new String[]{"MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy HH:mm:ss"}) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new SimpleDateFormat(pattern, Locale.US).parse(date));
            } catch (ParseException e) {
                // the next pattern may fit
            }
        }
        return date;
    }

    private static boolean within(String date, String from, String to) {
        SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return !d.before(day.parse(from)) && !d.after(day.parse(to));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    private static boolean startsWith(String text, String prefix) {
        return prefix == null || text.toLowerCase(Locale.ROOT).startsWith(prefix.toLowerCase(Locale.ROOT));
    }

    private static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int num(JsonObject row, String field) {
        return row.get(field).getAsInt();
    }

    private static JsonArray one(JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    private static JsonObject envelope(int id, String message, int statuscode, JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Id", id);
        reply.addProperty("message", message);
        reply.addProperty("statuscode", statuscode);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject found(JsonArray data) {
        return envelope(0, "data found", 200, data);
    }

    private static JsonObject status(int statuscode) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statuscode", statuscode);
        return reply;
    }

    private static JsonObject message(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        return reply;
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }
}
