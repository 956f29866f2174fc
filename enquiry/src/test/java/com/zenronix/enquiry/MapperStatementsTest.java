/*
 * Checks that the MyBatis configuration of the running service holds a mapped statement for every
 * abstract method of every interface compiled into the dao package. It scans the class files,
 * loads each interface and collects the "Interface.method" names that have no statement id, so one
 * failing run lists every gap at once.
 */
package com.zenronix.enquiry;

import static org.assertj.core.api.Assertions.assertThat;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReaderFactory;

/**
 * 每个 mapper 接口的每个方法在 MyBatis 中都有语句（来自 src/main/resources/mapper 下的 XML）。
 */
class MapperStatementsTest extends ServiceTestBase {

    @Autowired
    private SqlSessionFactory sqlSessionFactory;

    @Test
    void everyMapperMethodHasAStatement() throws Exception {
        Configuration configuration = sqlSessionFactory.getConfiguration();
        MetadataReaderFactory readers = new CachingMetadataReaderFactory();
        List<String> mappers = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        // "classpath*:" searches every classpath root, and the single "*" matches only classes
        // directly in dao, not those in subpackages.
        for (Resource resource : new PathMatchingResourcePatternResolver()
                .getResources("classpath*:com/zenronix/enquiry/dao/*.class")) {
            // The metadata reader takes the class name from the bytecode, and Class.forName then
            // loads the class for reflection.
            Class<?> type = Class.forName(readers.getMetadataReader(resource).getClassMetadata().getClassName());
            if (!type.isInterface()) {
                continue;
            }
            mappers.add(type.getSimpleName());
            // getDeclaredMethods leaves out inherited methods, so a method declared only on a
            // super-interface is not checked here.
            for (Method method : type.getDeclaredMethods()) {
                // Default, static and synthetic methods have bodies and need no SQL. The statement
                // id is the fully qualified interface name plus the method name, so overloads
                // share one id.
                if (!method.isDefault() && !method.isSynthetic() && !Modifier.isStatic(method.getModifiers())
                        && !configuration.hasStatement(type.getName() + "." + method.getName())) {
                    missing.add(type.getSimpleName() + "." + method.getName());
                }
            }
        }
        // Without this check, a pattern that matched nothing would leave missing empty and the
        // test would pass vacuously.
        assertThat(mappers).isNotEmpty();
        assertThat(missing).isEmpty();
    }
}
