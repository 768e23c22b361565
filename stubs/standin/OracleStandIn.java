/*
 * Stand-in for the site's Oracle database (UAIMS), for tests and the example only.
 * It hands the library's SQL on to an in-memory H2 database in Oracle mode, named UAIMS with the
 * default schema UAIMS and src/main/resources/schema.sql run. Two things H2 lacks are made here:
 * Oracle's (+) outer-join marks, rewritten into LEFT JOINs in the SQL given to prepareStatement,
 * and the package function UAIMS.NON_PAY_MNG_PKG.FN_GET_NON_PAY_LVL, computed from the tables.
 */
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleStandIn {

	private static final char MARK = '\u0001';
	private static final Pattern FROM = Pattern.compile("\\bFROM\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern WHERE = Pattern.compile("\\bWHERE\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern TAIL = Pattern.compile("\\b(ORDER\\s+BY|GROUP\\s+BY|HAVING|UNION|CONNECT\\s+BY)\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern AND = Pattern.compile("\\bAND\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern BETWEEN = Pattern.compile("\\bBETWEEN\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern COLUMN = Pattern.compile("(\\w+)\\.\\w+\\s*(" + MARK + ")?");

	/** A new, empty UAIMS database with the schema; the Connection rewrites (+) marks. */
	public static Connection open() throws SQLException {
		Connection h2 = DriverManager.getConnection("jdbc:h2:mem:UAIMS;MODE=Oracle;DB_CLOSE_DELAY=-1", "sa", "");
		try (Statement st = h2.createStatement()) {
			st.execute("DROP ALL OBJECTS");
			st.execute("CREATE SCHEMA UAIMS");
			st.execute("SET SCHEMA UAIMS");
			st.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
			st.execute("CREATE SCHEMA NON_PAY_MNG_PKG");
			st.execute("CREATE ALIAS NON_PAY_MNG_PKG.FN_GET_NON_PAY_LVL FOR 'standin.OracleStandIn.fnGetNonPayLvl'");
		}
		return (Connection) Proxy.newProxyInstance(OracleStandIn.class.getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, method, args) -> {
					if (method.getName().equals("prepareStatement")) args[0] = rewriteOuterJoins((String) args[0]);
					try {
						return method.invoke(h2, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				});
	}

	/**
	 * "1,userSeq,unpaid total,unpaid months" over the member's charges up to this month, each
	 * counted as AMOUNT - DC_AMOUNT - payments in + refunds (PA5002); "0" when nothing is unpaid.
	 */
	public static String fnGetNonPayLvl(Connection conn, String userSeq) throws SQLException {
		String sql = "SELECT COUNT(DISTINCT CHARGE_MONTH) AS MONTHS, SUM(AMT) AS TOTAL FROM "
				+ " (SELECT MU.CHARGE_MONTH, MU.AMOUNT - NVL(MU.DC_AMOUNT, 0)"
				+ " - NVL((SELECT SUM(MP.AMOUNT) FROM TB_MO_PAYMENT MP WHERE MP.USER_CHARGE_SEQ = MU.USER_CHARGE_SEQ"
				+ " AND MP.GT_PAYMENT_INOUT <> 'PA5002' AND MP.AMOUNT > 0), 0)"
				+ " - NVL((SELECT SUM(MP.AMOUNT) FROM TB_MO_PAYMENT MP WHERE MP.USER_CHARGE_SEQ = MU.USER_CHARGE_SEQ"
				+ " AND MP.GT_PAYMENT_INOUT = 'PA5002' AND MP.AMOUNT < 0), 0) AS AMT"
				+ " FROM TB_MO_CHARGE_USER MU WHERE MU.USER_SEQ = ? AND MU.CHARGE_MONTH <= TO_CHAR(SYSDATE, 'yyyyMM'))"
				+ " WHERE AMT > 0";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, userSeq);
			try (ResultSet rs = pstmt.executeQuery()) {
				rs.next();
				int months = rs.getInt("MONTHS");
				return months == 0 ? "0" : "1," + userSeq + "," + rs.getLong("TOTAL") + "," + months;
			}
		}
	}

	/**
	 * Rewrites each SELECT whose WHERE marks columns with (+): unmarked tables stay, joined by
	 * CROSS JOIN; each marked table becomes LEFT JOIN table alias ON its marked conditions,
	 * placed after the tables those conditions name; other conditions stay in WHERE.
	 */
	static String rewriteOuterJoins(String sql) {
		String s = sql.replace("(+)", String.valueOf(MARK));
		int mark;
		while ((mark = s.indexOf(MARK)) >= 0) {
			int start = mark, depth = 0;
			while (start > 0 && !(s.charAt(start - 1) == '(' && depth == 0)) {
				char c = s.charAt(--start);
				depth += c == ')' ? 1 : c == '(' ? -1 : 0;
			}
			int end = mark;
			for (depth = 0; end < s.length() && !(s.charAt(end) == ')' && depth == 0); end++) {
				depth += s.charAt(end) == '(' ? 1 : s.charAt(end) == ')' ? -1 : 0;
			}
			String scope = s.substring(start, end), flat = flatten(scope);
			Matcher from = FROM.matcher(flat), where = WHERE.matcher(flat), tail = TAIL.matcher(flat);
			if (!from.find() || !where.find(from.end())) return sql;
			int tailAt = tail.find(where.end()) ? tail.start() : flat.length();

			Map<String, String> tables = new LinkedHashMap<>();
			for (String table : split(scope, flat, from.end(), where.start(), Pattern.compile(","))) {
				String[] words = table.trim().split("\\s+");
				tables.put(words[words.length - 1].toUpperCase(), table.trim());
			}
			Map<String, List<String>> on = new LinkedHashMap<>();
			Map<String, List<String>> needs = new LinkedHashMap<>();
			List<String> kept = new ArrayList<>();
			List<String> conditions = new ArrayList<>();
			boolean between = false;
			for (String part : split(scope, flat, where.end(), tailAt, AND)) {
				// the AND of "x BETWEEN a AND b" belongs to the condition before it
				if (between) conditions.set(conditions.size() - 1, conditions.get(conditions.size() - 1) + "AND" + part);
				else conditions.add(part);
				between = !between && BETWEEN.matcher(flatten(part)).find();
			}
			for (String condition : conditions) {
				String marked = null;
				List<String> named = new ArrayList<>();
				for (Matcher m = COLUMN.matcher(condition); m.find();) {
					if (m.group(2) != null) marked = m.group(1).toUpperCase();
					named.add(m.group(1).toUpperCase());
				}
				if (marked == null) {
					kept.add(condition.trim());
					continue;
				}
				on.computeIfAbsent(marked, k -> new ArrayList<>()).add(condition.replace(String.valueOf(MARK), "").trim());
				named.removeAll(List.of(marked));
				needs.computeIfAbsent(marked, k -> new ArrayList<>()).addAll(named);
			}

			StringBuilder joined = new StringBuilder();
			List<String> placed = new ArrayList<>();
			for (String alias : tables.keySet()) {
				if (on.containsKey(alias)) continue;
				joined.append(placed.isEmpty() ? " " : " CROSS JOIN ").append(tables.get(alias));
				placed.add(alias);
			}
			while (placed.size() < tables.size()) {
				String next = null;
				for (String alias : on.keySet()) {
					if (next == null && !placed.contains(alias) && placed.containsAll(needs.get(alias))) next = alias;
				}
				if (next == null) next = on.keySet().stream().filter(a -> !placed.contains(a)).findFirst().get();
				joined.append(" LEFT JOIN ").append(tables.get(next)).append(" ON ").append(String.join(" AND ", on.get(next)));
				placed.add(next);
			}
			String rewritten = scope.substring(0, from.end()) + joined + (kept.isEmpty() ? " " : " WHERE " + String.join(" AND ", kept) + " ")
					+ scope.substring(tailAt);
			s = s.substring(0, start) + rewritten + s.substring(end);
		}
		return s;
	}

	/** The text with whatever lies inside parentheses blanked out, so only its top level shows. */
	private static String flatten(String text) {
		StringBuilder flat = new StringBuilder(text);
		int depth = 0;
		for (int i = 0; i < flat.length(); i++) {
			char c = flat.charAt(i);
			if (c == ')') depth--;
			if (depth > 0) flat.setCharAt(i, ' ');
			if (c == '(') depth++;
		}
		return flat.toString();
	}

	/** Pieces of text[from, to) between the separators found at its top level. */
	private static List<String> split(String text, String flat, int from, int to, Pattern separator) {
		List<String> pieces = new ArrayList<>();
		Matcher m = separator.matcher(flat).region(from, to);
		int at = from;
		while (m.find()) {
			pieces.add(text.substring(at, m.start()));
			at = m.end();
		}
		pieces.add(text.substring(at, to));
		return pieces;
	}
}
