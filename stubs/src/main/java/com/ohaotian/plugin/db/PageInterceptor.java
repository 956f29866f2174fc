/*
 * Stand-in for the maker's database plug-in (not served by any registry): the MyBatis interceptor
 * that pages a select whose parameters hold a Page (as the only parameter or inside the parameter
 * map). It runs SELECT COUNT(*) over the original statement to fill the Page's totals, then runs the
 * statement with LIMIT/OFFSET (MariaDB/MySQL syntax), both bound as parameters.
 */
package com.ohaotian.plugin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.scripting.defaults.DefaultParameterHandler;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Intercepts({
        @Signature(type = Executor.class, method = "query",
                args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class})})
public class PageInterceptor implements Interceptor {
    private static final Logger log = LoggerFactory.getLogger(PageInterceptor.class);

    private static final String LIMIT_PARAM = "__page_limit";
    private static final String OFFSET_PARAM = "__page_offset";

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        MappedStatement ms = (MappedStatement) args[0];
        Object parameter = args[1];
        Page<?> page = findPage(parameter);
        if (page == null || ms.getSqlCommandType() != SqlCommandType.SELECT) {
            return invocation.proceed();
        }
        RowBounds rowBounds = (RowBounds) args[2];
        @SuppressWarnings("rawtypes")
        ResultHandler resultHandler = (ResultHandler) args[3];
        Executor executor = (Executor) invocation.getTarget();

        if (!page.isPaged()) {
            // Every row is asked for: no LIMIT; the count is the number of rows returned.
            Object result = invocation.proceed();
            if (result instanceof List) {
                page.setTotalCount(((List<?>) result).size());
            }
            return result;
        }

        BoundSql boundSql = ms.getBoundSql(parameter);
        String sql = trimSql(boundSql.getSql());

        long total = count(executor, ms, parameter, boundSql, sql);
        page.setTotalCount((int) total);
        if (total == 0) {
            return new ArrayList<>();
        }

        Configuration configuration = ms.getConfiguration();
        List<ParameterMapping> mappings = new ArrayList<>(boundSql.getParameterMappings());
        mappings.add(new ParameterMapping.Builder(configuration, LIMIT_PARAM, Integer.class).build());
        mappings.add(new ParameterMapping.Builder(configuration, OFFSET_PARAM, Long.class).build());
        BoundSql pageSql = copy(configuration, boundSql, sql + " LIMIT ? OFFSET ?", mappings, parameter);
        pageSql.setAdditionalParameter(LIMIT_PARAM, page.getPageSize());
        pageSql.setAdditionalParameter(OFFSET_PARAM, (long) (page.getPageNo() - 1) * page.getPageSize());

        CacheKey cacheKey = executor.createCacheKey(ms, parameter, rowBounds, pageSql);
        return executor.query(ms, parameter, rowBounds, resultHandler, cacheKey, pageSql);
    }

    /** Runs SELECT COUNT(*) over the statement on the executor's own connection. */
    private long count(Executor executor, MappedStatement ms, Object parameter, BoundSql boundSql, String sql)
            throws SQLException {
        String countSql = "SELECT COUNT(*) FROM (" + sql + ") page_count_tmp";
        BoundSql countBoundSql = copy(ms.getConfiguration(), boundSql, countSql,
                boundSql.getParameterMappings(), parameter);
        log.debug("==>  Counting: {}", countSql);
        Connection connection = executor.getTransaction().getConnection();
        try (PreparedStatement ps = connection.prepareStatement(countSql)) {
            new DefaultParameterHandler(ms, parameter, countBoundSql).setParameters(ps);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getLong(1) : 0L;
            }
        }
    }

    private static BoundSql copy(Configuration configuration, BoundSql source, String sql,
                                 List<ParameterMapping> mappings, Object parameter) {
        BoundSql target = new BoundSql(configuration, sql, mappings, parameter);
        for (Map.Entry<String, Object> e : source.getAdditionalParameters().entrySet()) {
            target.setAdditionalParameter(e.getKey(), e.getValue());
        }
        return target;
    }

    /** Drops trailing blanks and semicolons so the statement can be wrapped and extended. */
    private static String trimSql(String sql) {
        String s = sql.trim();
        while (s.endsWith(";")) {
            s = s.substring(0, s.length() - 1).trim();
        }
        return s;
    }

    /** The Page among the parameters: the parameter itself or a value of the parameter map. */
    private static Page<?> findPage(Object parameter) {
        if (parameter instanceof Page) {
            return (Page<?>) parameter;
        }
        if (parameter instanceof Map) {
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }
}
