/*
 * Declares the two lookups by employee, each narrowed by filter maps and answered with a single
 * result map.
 */
package kd.tdc.tjga.mservice.api;

import java.util.List;
import java.util.Map;

/**
 * TJGA相关API接口定义
 */
public interface ITJGAService {

    Map<String, Object> queryApplyInfoByEmployeeId(long employeeId, List<Map<String, Object>> params);

    Map<String, Object> queryTjgaRecordByEmployeeId(long employeeId, List<Map<String, Object>> params);
}
