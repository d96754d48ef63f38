/*
 * Reads an employee's rows from one of two fixed tables over JDBC and keeps only the rows whose
 * columns equal the given filter values. Both public methods pass their table name to one private
 * query. That query opens a new connection for each call from the tjga.jdbc.url system property,
 * so the property must be set before any query runs.
 */
package kd.tdc.tjga.business.application.service.tjgarecord;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TJGA记录查询服务
 */
public class TJGARecordService {

    public List<Map<String, Object>> queryApplyInfoByEmployeeId(long employeeId, List<Map<String, Object>> params) throws SQLException {
        return queryByEmployeeId("tjga_apply_info", employeeId, params);
    }

    public List<Map<String, Object>> queryTjgaRecordByEmployeeId(long employeeId, List<Map<String, Object>> params) throws SQLException {
        return queryByEmployeeId("tjga_record", employeeId, params);
    }

    /**
     * 查询员工在表中与params字段值都相同的行
     */
    private List<Map<String, Object>> queryByEmployeeId(String table, long employeeId, List<Map<String, Object>> params) throws SQLException {
        List<Map<String, Object>> rows = new ArrayList<>();
        try (Connection conn = DriverManager.getConnection(System.getProperty("tjga.jdbc.url"));
             PreparedStatement ps = conn.prepareStatement("select * from " + table + " where employee_id = ?")) {
            ps.setLong(1, employeeId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Map<String, Object> row = new HashMap<>(16);
                // Column labels are lowercased, so filter keys must be lowercase to match; for
                // example, a column labelled STATUS is stored under the key status.
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    row.put(rs.getMetaData().getColumnLabel(i).toLowerCase(), rs.getObject(i));
                }
                // A row is kept only if every entry of every params map matches it, so an empty
                // params list keeps all rows. Values are compared as strings, so a column holding
                // the number 2 matches the filter value "2".
                if (params.stream().allMatch(param -> param.entrySet().stream().allMatch(
                        entry -> String.valueOf(entry.getValue()).equals(String.valueOf(row.get(entry.getKey())))))) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }
}
