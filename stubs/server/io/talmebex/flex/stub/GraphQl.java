// Server stand-in (test code): the GraphQL reading part of FlexServer, the app's backend stand-in.
// Parses one executable operation (query/mutation, fields, aliases, arguments, selection sets) and
// projects resolved values through the selection sets.
package io.talmebex.flex.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a query string into a tree of Field records by recursive descent. parse makes a parser
 * object whose cursor pos is shared by every helper; peek skips ignored characters and moves pos
 * up to the next token. selectionSet and value call themselves for nested selections, lists and
 * objects. After fields are resolved, project walks the same Field tree separately, so a map value
 * keeps only the selected names and each one is stored under its alias. Any failure is thrown as
 * an unchecked Error with status 400, and its toJson builds the error map.
 */
final class GraphQl {

    /** A selected field: name, output key (alias or name), arguments, sub-selection (null for a leaf). */
    record Field(String name, String key, Map<String, Object> args, List<Field> selection) {}

    /** An operation: "query" or "mutation" and its top-level fields. */
    record Operation(String type, List<Field> fields) {}

    /** An enum value written bare in the query (HOME, ENDED, FIREBASE ...). */
    record Enum(String name) {
        @Override public String toString() { return name; }
    }

    /** A GraphQL error as the app's ErrorsResponse reads it: message, code, exception_type, status_code. */
    static final class Error extends RuntimeException {
        final String code, type;
        final int status;

        Error(int status, String code, String type, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.type = type;
        }

        Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("message", getMessage());
            m.put("code", code);
            m.put("exception_type", type);
            m.put("status_code", status);
            return m;
        }
    }

    static Error syntax(String message) {
        return new Error(400, "GRAPHQL_PARSE_FAILED", "SyntaxError", message);
    }

    private final String src;
    private int pos;

    private GraphQl(String src) {
        this.src = src;
    }

    static Operation parse(String document) {
        if (document == null) throw syntax("Must provide query string");
        GraphQl p = new GraphQl(document);
        String type = "query";
        if (p.peek() != '{') {
            type = p.name();
            // Only query and mutation are accepted here, so a subscription operation, which the
            // GraphQL specification defines, is rejected.
            if (!type.equals("query") && !type.equals("mutation")) throw syntax("Unsupported operation " + type);
            if (p.peek() != '{' && p.peek() != '(') p.name();
            if (p.peek() == '(') throw syntax("Variables are not supported");
        }
        List<Field> fields = p.selectionSet();
        // The GraphQL specification allows a document to hold several operations and pick one by
        // operation name, but here anything after the first operation fails.
        if (p.peek() != 0) throw syntax("Unexpected '" + p.peek() + "' after the operation at " + p.pos);
        return new Operation(type, fields);
    }

    /** Keeps only the selected fields of maps (and of maps inside lists); a leaf keeps its whole value. */
    static Object project(Object value, List<Field> selection) {
        if (selection == null || value == null) return value;
        if (value instanceof List<?> list) {
            List<Object> out = new ArrayList<>();
            for (Object item : list) out.add(project(item, selection));
            return out;
        }
        if (value instanceof Map<?, ?> map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Field f : selection) out.put(f.key(), project(map.get(f.name()), f.selection()));
            return out;
        }
        return value;
    }

    // ---- lexing helpers -------------------------------------------------------------------

    /** Next significant character (commas, white space and comments are ignored), 0 at the end. */
    private char peek() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '#') {
                while (pos < src.length() && src.charAt(pos) != '\n' && src.charAt(pos) != '\r') pos++;
            } else if (c == ',' || c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\uFEFF') {
                pos++;
            } else {
                return c;
            }
        }
        return 0;
    }

    private void expect(char c) {
        if (peek() != c) throw syntax("Expected '" + c + "' at " + pos);
        pos++;
    }

    private String name() {
        peek();
        int start = pos;
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '_' || Character.isLetter(c) && c < 128 || pos > start && Character.isDigit(c)) pos++;
            else break;
        }
        if (start == pos) throw syntax("Expected a name at " + pos);
        return src.substring(start, pos);
    }

    // ---- grammar --------------------------------------------------------------------------

    private List<Field> selectionSet() {
        expect('{');
        List<Field> fields = new ArrayList<>();
        while (peek() != '}') {
            if (peek() == 0) throw syntax("Unterminated selection set");
            if (peek() == '.' || peek() == '@') throw syntax("Fragments and directives are not supported");
            String key = name();
            String name = key;
            if (peek() == ':') {
                pos++;
                name = name();
            }
            Map<String, Object> args = new LinkedHashMap<>();
            if (peek() == '(') {
                pos++;
                while (peek() != ')') {
                    if (peek() == 0) throw syntax("Unterminated arguments");
                    String arg = name();
                    expect(':');
                    args.put(arg, value());
                }
                pos++;
            }
            fields.add(new Field(name, key, args, peek() == '{' ? selectionSet() : null));
        }
        pos++;
        if (fields.isEmpty()) throw syntax("Empty selection set");
        return fields;
    }

    private Object value() {
        char c = peek();
        if (c == '"') return string();
        if (c == '$') throw syntax("Variables are not supported");
        if (c == '[') {
            pos++;
            List<Object> list = new ArrayList<>();
            while (peek() != ']') {
                if (peek() == 0) throw syntax("Unterminated list");
                list.add(value());
            }
            pos++;
            return list;
        }
        if (c == '{') {
            pos++;
            Map<String, Object> object = new LinkedHashMap<>();
            while (peek() != '}') {
                if (peek() == 0) throw syntax("Unterminated object");
                String key = name();
                expect(':');
                object.put(key, value());
            }
            pos++;
            return object;
        }
        if (c == '-' || Character.isDigit(c)) {
            int start = pos++;
            while (pos < src.length() && "0123456789.eE+-".indexOf(src.charAt(pos)) >= 0) pos++;
            String number = src.substring(start, pos);
            try {
                return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
            } catch (NumberFormatException e) {
                throw syntax("Invalid number " + number);
            }
        }
        String word = name();
        return switch (word) {
            case "true" -> Boolean.TRUE;
            case "false" -> Boolean.FALSE;
            case "null" -> null;
            default -> new Enum(word);
        };
    }

    private String string() {
        pos++;
        if (src.startsWith("\"\"", pos)) throw syntax("Block strings are not supported");
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (pos >= src.length()) throw syntax("Unterminated string");
            char c = src.charAt(pos++);
            if (c == '"') return sb.toString();
            if (c == '\n' || c == '\r') throw syntax("Unterminated string (line break inside) at " + pos);
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (pos >= src.length()) throw syntax("Unterminated string");
            char e = src.charAt(pos++);
            switch (e) {
                case '"', '\\', '/' -> sb.append(e);
                case 'b' -> sb.append('\b');
                case 'f' -> sb.append('\f');
                case 'n' -> sb.append('\n');
                case 'r' -> sb.append('\r');
                case 't' -> sb.append('\t');
                case 'u' -> {
                    if (pos + 4 > src.length()) throw syntax("Invalid unicode escape");
                    try {
                        sb.append((char) Integer.parseInt(src.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw syntax("Invalid unicode escape");
                    }
                    pos += 4;
                }
                default -> throw syntax("Invalid escape \\" + e);
            }
        }
    }
}
