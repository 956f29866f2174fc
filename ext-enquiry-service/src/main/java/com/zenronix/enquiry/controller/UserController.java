/*
 * Exposes HTTP endpoints that add, edit, list and fetch users and look up an example record, each
 * passing straight to a remote service proxy. Add and edit bind form fields into the same
 * AddUserReqBO and run bean validation on it. When a constraint fails, they stop with a business
 * exception before any remote call is made.
 */
package com.zenronix.enquiry.controller;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.ohaotian.plugin.base.annotation.BusiResponseBody;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.enquiry.api.user.bo.AddUserReqBO;
import com.zenronix.enquiry.api.user.bo.QueryUserReqBO;
import com.zenronix.enquiry.api.user.bo.QueryUserRspBO;
import com.zenronix.enquiry.api.user.service.AddUserService;
import com.zenronix.enquiry.api.user.service.EditUserService;
import com.zenronix.enquiry.api.user.service.GetUserByIdService;
import com.zenronix.enquiry.api.user.service.QueryUserListService;
import com.zenronix.enquiry.demo.api.IOneService;
import com.zenronix.enquiry.demo.bo.ExampleBo;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserController {
    /**
     * The proxy is resolved by service version and group. All five fields use the same pair, so a
     * provider must be published under both values.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP_PROD")
    private AddUserService addUserService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP_PROD")
    private QueryUserListService queryUserListService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP_PROD")
    private IOneService oneService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP_PROD")
    private EditUserService editUserService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP_PROD")
    private GetUserByIdService getUserByIdService;


    @RequestMapping(value = "/addUser", method = RequestMethod.POST)
    @BusiResponseBody
    public Object addUser(@Valid AddUserReqBO addUserReqBO, BindingResult result){
        //表单参数校验
        if(result.hasErrors()) {
            // Only the first error is reported, so a form with two bad fields returns one message.
            throw new ZTBusinessException(result.getAllErrors().get(0).getDefaultMessage());
        }
        addUserService.save(addUserReqBO);
        return null;
    }

    @RequestMapping(value = "/editUser", method = RequestMethod.POST)
    @BusiResponseBody
    public Object editUser(@Valid AddUserReqBO addUserReqBO, BindingResult result){
        //表单参数校验
        if(result.hasErrors()) {
            throw new ZTBusinessException(result.getAllErrors().get(0).getDefaultMessage());
        }
        editUserService.edit(addUserReqBO);
        return null;
    }

    @RequestMapping(value = "/queryUserList", method = RequestMethod.GET)
    @BusiResponseBody
    public RspPage<QueryUserRspBO> queryUserList(QueryUserReqBO queryUserReqBO){
        return queryUserListService.selectRoleInfo(queryUserReqBO);
    }

    @RequestMapping(value = "/getUserById", method = RequestMethod.GET)
    @BusiResponseBody
    public Object getUserById(@RequestParam  Long userId){
        return getUserByIdService.getUserById(userId);
    }

    @RequestMapping("/getExampleBoById")
    @BusiResponseBody
    public Object getExampleBoById(@RequestParam("exampleId") Integer exampleId){
        List<ExampleBo> result = new ArrayList<>();
        // Without an injected proxy the endpoint returns an empty list instead of failing;
        // otherwise the list holds exactly one result.
        if (oneService!=null) {
            result.add(oneService.getExampleBoById(exampleId));
        }
        return result;
    }
}
