/*
 * Drives UserController over plain HTTP: it posts URL-encoded forms or sends GETs and reads the
 * JSON answer as a map, then checks the user table through jdbc. Each answer carries respCode and
 * respDesc, with the service result under data. The last test skips the controller and calls the
 * user and demo Feign services in order: save, read the new ID back by name, edit, fetch and
 * query.
 */
package com.zenronix.enquiry.demand;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.List;
import java.util.Map;

import com.zenronix.enquiry.api.user.bo.AddUserReqBO;
import com.zenronix.enquiry.api.user.bo.QueryUserReqBO;
import com.zenronix.enquiry.api.user.service.AddUserService;
import com.zenronix.enquiry.api.user.service.EditUserService;
import com.zenronix.enquiry.api.user.service.GetUserByIdService;
import com.zenronix.enquiry.api.user.service.QueryUserListService;
import com.zenronix.enquiry.demo.api.IOneService;
import com.zenronix.enquiry.demo.bo.ExampleBo;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * 用户：UserController 的表单接口（应答包装为 {respCode, respDesc, data}）经 HSF 替身调用用户服务；
 * 用户服务与示例服务各自的 Feign 路径。
 */
class UserControllerTest extends DemandTestBase {

    /**
     * A plain client, so the wrapped JSON can be inspected as it arrives. Error statuses are
     * thrown as HttpClientErrorException subtypes.
     */
    private final RestTemplate http = new RestTemplate();

    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String path, String... form) {
        MultiValueMap<String, String> body = new LinkedMultiValueMap<>();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        return http.postForObject(url(path), new HttpEntity<>(body, headers), Map.class);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> get(String pathAndQuery) {
        return http.getForObject(url(pathAndQuery), Map.class);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + port + path;
    }

    private String userName(long userId) {
        return jdbc.queryForObject("SELECT USER_NAME FROM `user` WHERE USER_ID = ?", String.class, userId);
    }

    @Test
    void addUserStoresTheFormAndWrapsTheAnswer() {
        String name = "用户" + newId();
        Map<String, Object> rsp = post("/addUser", "userName", name);

        // A successful add answers 0000 with data null, and exactly one row with the new name
        // exists afterwards.
        assertThat(rsp).containsEntry("respCode", "0000").containsEntry("respDesc", "成功").containsEntry("data", null);
        assertThat(count("`user`", "USER_NAME = ?", name)).isEqualTo(1);

        // An empty name is refused with 9999 and a message rather than stored.
        Map<String, Object> refused = post("/addUser", "userName", "");
        assertThat(refused).containsEntry("respCode", "9999").containsEntry("respDesc", "用户名称不能为空");
    }

    @Test
    void editUserRenamesAnExistingUser() {
        long userId = newId();
        jdbc.update("INSERT INTO `user` (USER_ID, USER_NAME) VALUES (?, '旧名')", userId);

        assertThat(post("/editUser", "userId", String.valueOf(userId), "userName", "新名")).containsEntry("respCode", "0000");
        assertThat(userName(userId)).isEqualTo("新名");

        // An unused ID is refused with 用户不存在 instead of creating a user.
        assertThat(post("/editUser", "userId", String.valueOf(newId()), "userName", "x"))
                .containsEntry("respCode", "9999").containsEntry("respDesc", "用户不存在");
    }

    @Test
    @SuppressWarnings("unchecked")
    void queryUserListPagesByName() {
        String tag = "查" + newId();
        long first = newId();
        // Two users share the tag. With page size 1, the totals still count both, while rows holds
        // only 甲.
        jdbc.update("INSERT INTO `user` (USER_ID, USER_NAME) VALUES (?, ?), (?, ?)", first, tag + "甲", newId(), tag + "乙");

        Map<String, Object> rsp = get("/queryUserList?userName=" + tag + "&pageNo=1&pageSize=1");

        assertThat(rsp).containsEntry("respCode", "0000");
        Map<String, Object> page = (Map<String, Object>) rsp.get("data");
        // Small JSON numbers come back as Integer, so the counts are compared with int literals.
        assertThat(page).containsEntry("recordsTotal", 2).containsEntry("total", 2).containsEntry("pageNo", 1);
        List<Map<String, Object>> rows = (List<Map<String, Object>>) page.get("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.get(0)).containsEntry("userId", first).containsEntry("userName", tag + "甲");
    }

    @Test
    @SuppressWarnings("unchecked")
    void getUserByIdNeedsTheId() {
        long userId = newId();
        jdbc.update("INSERT INTO `user` (USER_ID, USER_NAME) VALUES (?, '张三')", userId);

        Map<String, Object> rsp = get("/getUserById?userId=" + userId);

        assertThat(rsp).containsEntry("respCode", "0000");
        // data is the service's own answer, so it carries its own respCode next to the outer one.
        assertThat((Map<String, Object>) rsp.get("data")).containsEntry("userId", userId).containsEntry("userName", "张三")
                .containsEntry("respCode", "0000");
        // For an unknown ID, the 9999 appears inside data.
        assertThat((Map<String, Object>) get("/getUserById?userId=" + newId()).get("data")).containsEntry("respCode", "9999");
        // Without userId the request fails with HTTP 400, which RestTemplate throws as BadRequest.
        assertThatThrownBy(() -> get("/getUserById")).isInstanceOf(HttpClientErrorException.BadRequest.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    void getExampleBoByIdAnswersWithAnyMethod() {
        // The exampleId does not show in the answer: the single element has id 1 and name
        // OneServiceImpl whatever the ID.
        Map<String, Object> rsp = get("/getExampleBoById?exampleId=7");

        assertThat(rsp).containsEntry("respCode", "0000");
        assertThat((List<Map<String, Object>>) rsp.get("data")).singleElement()
                .satisfies(bo -> assertThat(bo).containsEntry("id", 1).containsEntry("name", "OneServiceImpl"));
        // The same path also answers a POST form.
        assertThat(post("/getExampleBoById", "exampleId", "8")).containsEntry("respCode", "0000");
    }

    /** 用户服务与示例服务各自的 Feign 路径（UserController 以外的调用方） */
    @Test
    void userAndDemoServicesAnswerOnTheirOwnPaths() {
        String name = "F" + newId();
        AddUserReqBO add = new AddUserReqBO();
        add.setUserName(name);
        // save returns nothing used here, so the new ID is read back from the table by the unique
        // name.
        feign(AddUserService.class).save(add);
        long userId = jdbc.queryForObject("SELECT USER_ID FROM `user` WHERE USER_NAME = ?", Long.class, name);

        // The same request object is reused for editing, now carrying the ID and a changed name.
        add.setUserId(userId);
        add.setUserName(name + "改");
        feign(EditUserService.class).edit(add);
        assertThat(feign(GetUserByIdService.class).getUserById(userId).getUserName()).isEqualTo(name + "改");

        QueryUserReqBO query = new QueryUserReqBO();
        query.setUserName(name);
        assertThat(feign(QueryUserListService.class).selectRoleInfo(query).getRows()).singleElement()
                .satisfies(row -> assertThat(row.getUserId()).isEqualTo(userId));

        ExampleBo example = feign(IOneService.class).getExampleBoById(3);
        assertThat(example.getName()).isEqualTo("OneServiceImpl");
        // The demo service reports Dubbo as its origin.
        assertThat(example.getFrom()).isEqualTo("Dubbo");
    }
}
