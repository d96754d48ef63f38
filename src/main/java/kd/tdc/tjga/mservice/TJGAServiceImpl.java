/*
 * Exposes two employee-based lookups that delegate to TJGARecordService and wrap the returned list
 * in a common result map. Each call logs its input, runs the lookup, and on success returns the
 * rows with an empty error message. Any exception is logged and turned into a failure map instead
 * of being thrown.
 */
package kd.tdc.tjga.mservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tdc.tjga.business.application.service.tjgarecord.TJGARecordService;
import kd.tdc.tjga.mservice.api.ITJGAService;

/**
 * TJGA相关API接口
 *
 */
public class TJGAServiceImpl implements ITJGAService {

    private static final Log LOGGER = LogFactory.getLog(TJGAServiceImpl.class);

    @Override
    public Map<String, Object> queryApplyInfoByEmployeeId(long employeeId, List<Map<String, Object>> params) {
        // A new service is built on every call, so no state is shared between requests.
        TJGARecordService tjgaRecordService = new TJGARecordService();
        // This runs before the try block, so params must be non-null; a null list throws out of
        // the method instead of producing the failure map.
        LOGGER.info("TJGAServiceImpl.queryApplyInfoByEmployeeId.info employeeId{}, params:{}",employeeId, params.toString());
        try {
            List<Map<String,Object>> dataList = tjgaRecordService.queryApplyInfoByEmployeeId(employeeId,params);
            return formatApiResult(Boolean.TRUE,dataList,"");
        }catch (Exception exp){
            // Callers get isSuccess false, an empty data list and "system error", never the
            // exception itself.
            LOGGER.error("TJGAServiceImpl.queryApplyInfoByEmployeeId.error", exp);
            return formatApiResult(Boolean.FALSE, Collections.emptyList(), "system error");
        }
    }

    @Override
    public Map<String, Object> queryTjgaRecordByEmployeeId(long employeeId, List<Map<String, Object>> params) {
        TJGARecordService tjgaRecordService = new TJGARecordService();
        LOGGER.info("TJGAServiceImpl.queryTjgaRecordByEmployeeId employeeId{}, params:{}",employeeId, params.toString());
        try {
            // Same success and failure handling as the apply-info query, but over the record
            // lookup.
            List<Map<String,Object>> dataList = tjgaRecordService.queryTjgaRecordByEmployeeId(employeeId,params);
            return formatApiResult(Boolean.TRUE,dataList,"");
        }catch (Exception exp){
            LOGGER.error("TJGAServiceImpl.queryTjgaRecordByEmployeeId.error", exp);
            return formatApiResult(Boolean.FALSE, Collections.emptyList(), "system error");
        }
    }

    /**
     * 格式化返回结果
     */
    private Map<String, Object> formatApiResult(boolean isSuccess, Object data, String errorMsg) {
        // Always holds exactly the keys isSuccess, data and errorMsg, so callers can read them
        // without checking.
        Map<String, Object> res = new HashMap<>(16);
        res.put("isSuccess", isSuccess);
        res.put("data", data);
        res.put("errorMsg", errorMsg);
        return res;
    }
}
