/*
 * Sends notification-center messages for an inquiry. sendNotifyMessage reads a NOTIFY_BUSINESS
 * parameter row for the request's send code and uses its first two values to fetch notification
 * configurations. For each configuration it asks getMemInfoList for the recipients. getMemInfoList
 * merges users found through role names within an organization with members of suppliers chosen by
 * the configuration's business code, keyed by user ID so each user appears once per configuration.
 * Each recipient gets the configuration's content with placeholder tokens filled from the inquiry
 * record, sent once per configured notify way; send results are only logged.
 */
package com.zenronix.enquiry.service.busi.impl.notify;

import com.alibaba.fastjson.JSON;
import com.ohaotian.authority.role.bo.SelectByRoleNameWebReqBO;
import com.ohaotian.authority.role.bo.SelectByRoleNameWebRspBO;
import com.ohaotian.authority.role.service.SelectByRoleNameWebService;
import com.ohaotian.authority.role.service.SelectOrgRolesPageService;
import com.ohaotian.authority.user.bo.SelectByOrgAndRoleWebReqBO;
import com.ohaotian.authority.user.bo.SelectByOrgAndRoleWebRspBO;
import com.ohaotian.authority.user.bo.SelectUserInfoWebRspBO;
import com.ohaotian.authority.user.service.SelectByOrgAndRoleWebService;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.notify.bo.GetMemReqBO;
import com.zenronix.enquiry.api.notify.bo.MemInfoBO;
import com.zenronix.enquiry.api.notify.bo.NotifySendReqBO;
import com.zenronix.enquiry.api.notify.bo.NotifySendRspBO;
import com.zenronix.enquiry.api.notify.service.NotifySendMessageService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.RPlanSupplierRelMapper;
import com.zenronix.enquiry.dao.SSystemParaMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.RPlanSupplierRelPO;
import com.zenronix.enquiry.po.SSystemParaPO;
import com.zenronix.enquiry.po.SSystemParaPOKey;
import com.zenronix.enquiry.util.sendmess.SendMessReqBO;
import com.zenronix.enquiry.util.sendmess.SendMessRspBO;
import com.zenronix.enquiry.util.sendmess.SendMessUtils;
import com.zenronix.enquiry.vo.DIqrQuotationVO;
import com.zenronix.order.extend.ability.notify.PebExtQueryNotifyConfListAbilityServer;
import com.zenronix.order.extend.bo.notify.PebExtQueryNotifyConfListInfoBO;
import com.zenronix.order.extend.bo.notify.PebExtQueryNotifyConfListReqBO;
import com.zenronix.order.extend.bo.notify.PebExtQueryNotifyConfListRspBO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcQrySupMemAbilityPageReqBO;
import com.zenronix.umc.ability.user.UmcQrySupMemByPageAbilityService;
import com.zenronix.umc.base.bo.UmcRspPageBO;
import com.zenronix.umc.common.UmcSupMemberInfoBO;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoDetailAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发送通知中心消息
 *
 */
@Slf4j
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.notify.service.NotifySendMessageService")
public class NotifySendMessageServiceImpl implements NotifySendMessageService {

    /**
     * Looks up the parameter row by system ID, parameter type and code. Its value1 and value2 hold
     * the numeric notify type and business, and value3 holds optional comma-separated role names.
     */
    @Autowired
    private SSystemParaMapper sSystemParaMapper;

    /**
     * Supplies the valid inquiry record whose plan ID, names, code and create time feed both the
     * recipient lookup and the content placeholders.
     */
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    /**
     * Lists the suppliers linked to a plan; it is read only for business code "12".
     */
    @Autowired
    private RPlanSupplierRelMapper rPlanSupplierRelMapper;

    /**
     * Lists the registration documents of an inquiry, whose supplier IDs are used for business
     * code "16".
     */
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    /**
     * Quotation lookups: per inquiry item for business code "19" and per inquiry for code "20".
     */
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    /**
     * Returns the notification configuration rows for a notify type and business pair, each with a
     * name, content template, receive roles and notify ways.
     */
    @Autowired
    PebExtQueryNotifyConfListAbilityServer pebExtQueryNotifyConfListAbilityServer;

    @Autowired
    SelectOrgRolesPageService selectOrgRolesPageService;

    /**
     * Resolves the users who hold a given role within a given organization.
     */
    @Autowired
    SelectByOrgAndRoleWebService selectByOrgAndRoleWebService;

    /**
     * Gives a user's registered email and mobile, for both role-based and supplier-based
     * recipients.
     */
    @Autowired
    UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;

    /**
     * Turns a supplier ID into a detail whose org code is then used to list the supplier's
     * members.
     */
    @Autowired
    UmcQrySupplierInfoDetailAbilityService umcQrySupplierInfoDetailAbilityService;

    /**
     * Lists the members of a supplier organization by its org code.
     */
    @Autowired
    UmcQrySupMemByPageAbilityService umcQrySupMemByPageAbilityService;

    /**
     * Maps a role name to role rows, whose IDs feed the organization-and-role lookup.
     */
    @Autowired
    SelectByRoleNameWebService selectByRoleNameWebService;

    /**
     * Starts with a success response and overwrites it with the prompt code when the parameter row
     * or the configuration list is missing. When no valid inquiry is found it still returns
     * success without sending anything. The response never reflects whether individual sends
     * succeeded. A BusinessException thrown by getMemInfoList is not caught here, so it ends the
     * call, and messages already sent for earlier configurations stay sent.
     */
    @PostMapping("sendNotifyMessage")
    @Override
    public NotifySendRspBO sendNotifyMessage(@RequestBody NotifySendReqBO notifySendReqBO) {
        log.info("sendNotifyMessage入参信息：notifySendReqBO="+notifySendReqBO.toString());
        NotifySendRspBO notifySendRspBO = new NotifySendRspBO();
        notifySendRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        notifySendRspBO.setRespDesc("成功");
        //获取配置表中，中心编码，通知业务以及通知类型
        SSystemParaPOKey systemParaPOKey = new SSystemParaPOKey();
        //系统ID
        systemParaPOKey.setSystemId("ZH01");
        systemParaPOKey.setParaType("NOTIFY_BUSINESS");
        //业务编码
        String paraCode= notifySendReqBO.getNotifySendCode();
        log.info("sendNotifyMessage::paraCode="+paraCode);
        systemParaPOKey.setParaCode(paraCode);
        SSystemParaPO  systemParaPO= sSystemParaMapper.selectByPrimaryKey(systemParaPOKey);

        if(systemParaPO!=null){
            List<String> roleNameList = null;
            log.info("sendNotifyMessage::systemParaPO.getParaValue3()="+systemParaPO.getParaValue3());
            // Role names from value3, when present, override every configuration's own receive
            // roles below. Splitting "A,B" gives ["A","B"]. Segments are kept as written, without
            // trimming, so a name with surrounding spaces is looked up with those spaces.
            if(systemParaPO.getParaValue3() != null && StringUtils.isNotEmpty(systemParaPO.getParaValue3())){
                //ParaValue3用于存入角色名称,多个名称以,分隔
                String[] paraValueList = systemParaPO.getParaValue3().split(",");
                if(paraValueList!=null && paraValueList.length!=0){
                    roleNameList = new ArrayList<>();
                    for (String roleName:paraValueList)
                    {
                        log.info("sendNotifyMessage:roleNameList:roleName="+roleName);
                            roleNameList.add(roleName);
                    }
                }
            }

            PebExtQueryNotifyConfListReqBO reqBO = new PebExtQueryNotifyConfListReqBO();
            log.info("sendNotifyMessage::systemParaPO.getParaValue1()="+systemParaPO.getParaValue1());
            log.info("sendNotifyMessage::systemParaPO.getParaValue2()="+systemParaPO.getParaValue2());
            // Both values go through Integer.parseInt, so a blank or non-numeric value throws
            // NumberFormatException out of this method instead of producing a prompt response.
            reqBO.setNotifyType(Integer.parseInt(systemParaPO.getParaValue1()));
            reqBO.setNotifyBusiness(Integer.parseInt(systemParaPO.getParaValue2()));

            //调用通知中心查询通知相关配置列表
            PebExtQueryNotifyConfListRspBO notifyConfListRspBO = pebExtQueryNotifyConfListAbilityServer.queryNotifyConfList(reqBO);
            // A null response and an empty row list are treated alike: nothing is sent and the
            // prompt code is returned.
            if(notifyConfListRspBO==null || CollectionUtils.isEmpty(notifyConfListRspBO.getRows())){
                notifySendRspBO.setRespCode(Constants.RESP_CODE_PROMPT);
                notifySendRspBO.setRespDesc("未获取通知中心通知信息配置");
            } else {
                // Without a valid inquiry record the loop is skipped and the success response
                // stands.
                DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(notifySendReqBO.getInquiryId());
                if(dIqrInquiryMatePO!=null){
                    log.info("sendNotifyMessage::notifyConfListRspBO.toString()="+notifyConfListRspBO.toString());
                    List<PebExtQueryNotifyConfListInfoBO> boList = notifyConfListRspBO.getRows();
                    // Each configuration row builds its own recipient map, so a user matching two
                    // rows receives both messages.
                    for (PebExtQueryNotifyConfListInfoBO pebExtQueryNotifyConfListInfoBO: boList) {
                        GetMemReqBO getMemReqBO = new GetMemReqBO();
                        getMemReqBO.setInquiryId(notifySendReqBO.getInquiryId());
                        getMemReqBO.setPlanId(dIqrInquiryMatePO.getPlanId());
                        // Both the single confirmed supplier ID and the confirmed supplier list
                        // are passed on, but getMemInfoList selects suppliers from the list only.
                        getMemReqBO.setSupplierId(notifySendReqBO.getConfirmSupplierId());
                        getMemReqBO.setConfirmSupIdList(notifySendReqBO.getConfirmSupIdList());
                        // The business code is turned into a string so getMemInfoList can compare
                        // it with literal codes. For example, business 16 becomes "16" and selects
                        // the registration-document branch.
                        getMemReqBO.setNotifyBusiness(pebExtQueryNotifyConfListInfoBO.getNotifyBusiness()+"");
                        // Role source order: the value3 names if any, otherwise the row's own
                        // receive role list.
                        if(CollectionUtils.isNotEmpty(roleNameList)) {
                            getMemReqBO.setNotifyRoleStr(roleNameList);
                        }
                        else
                        {
                            getMemReqBO.setNotifyRoleStr(pebExtQueryNotifyConfListInfoBO.getReceiveRoleListStr());
                        }
                        //发送供应商时，角色设置为空
                        if("14".equals(getMemReqBO.getNotifyBusiness())
                            ||"15".equals(getMemReqBO.getNotifyBusiness())
                            ||"17".equals(getMemReqBO.getNotifyBusiness())
                            ||"18".equals(getMemReqBO.getNotifyBusiness())){
                            // For these four codes the role stage is skipped entirely, so
                            // recipients come only from the confirmed supplier list. This runs
                            // after the role choice above and overrides it, including any value3
                            // roles.
                            getMemReqBO.setNotifyRoleStr(null);
                        }
                        // The item IDs are read only for business code "19"; the org ID limits the
                        // role-based user lookup.
                        getMemReqBO.setInquiryItemIds(notifySendReqBO.getInquiryItemIds());
                        getMemReqBO.setOrgId(notifySendReqBO.getOrgId());
                        getMemReqBO.setCreateUserId(dIqrInquiryMatePO.getCreateUserId());
                        log.info(" getMemReqBO.setOrgId::notifySendReqBO.getOrgId() = "+notifySendReqBO.getOrgId());

                        //获取需要发送消息的用户信息列表
                        Map<Long, MemInfoBO> userMemMap = getMemInfoList(getMemReqBO);
                        log.info("需要发送消息的用户信息列表:{}", JSON.toJSONString(userMemMap));

                        // One request object is built per recipient, and only the send type
                        // changes between notify ways. Every way therefore sends the same title,
                        // text and receiver.
                        userMemMap.forEach((k,v) -> {
                            log.info("userMemMap::key:value = "+k+":"+v);
                            SendMessReqBO sendMessReqBO = new SendMessReqBO();
                            log.info("userMemMap::获取发票签收成功相关配置列表信息==="+ pebExtQueryNotifyConfListInfoBO.toString());
                            sendMessReqBO.setOrderId(notifySendReqBO.getInquiryId());
                            sendMessReqBO.setTitle(pebExtQueryNotifyConfListInfoBO.getNotifyName());
                            sendMessReqBO.setSubject(pebExtQueryNotifyConfListInfoBO.getNotifyName());
                            sendMessReqBO.setPurchaseOrderCode(dIqrInquiryMatePO.getInquiryCode());
                            // The content is a template whose literal tokens are replaced in turn:
                            // "XXX" by the purchase name, "YYY编号" by the inquiry name plus the
                            // same suffix, "ZZZ" by the inquiry code, and "YYYY-MM-DD" by the
                            // formatted create time. String.replace changes every occurrence, so
                            // the template "XXX发起ZZZ" with purchaser P and code C yields "P发起C".
                            String sendContent = pebExtQueryNotifyConfListInfoBO.getContent();
                            sendContent = sendContent.replace("XXX", dIqrInquiryMatePO.getPurchaseName());
                            sendContent = sendContent.replace("YYY编号", dIqrInquiryMatePO.getInquiryName()+"编号");
                            sendContent = sendContent.replace("ZZZ", dIqrInquiryMatePO.getInquiryCode());
                            sendContent = sendContent.replace("YYYY-MM-DD", DateUtils.dateToStr(dIqrInquiryMatePO.getCreateTime()));
                            sendMessReqBO.setText(sendContent);
                            // The sender is the requesting user. Receiver, mobile and email come
                            // from the recipient map, where email and mobile are null for supplier
                            // members whose detail had no body.
                            sendMessReqBO.setUserId(notifySendReqBO.getUserId());
                            sendMessReqBO.setReceiveId(v.getUserId());
                            sendMessReqBO.setMobile(v.getRegMobile());
                            sendMessReqBO.setEmail(v.getRegEmail());
                            // Each notify-way string is parsed into an integer send type, and a
                            // non-numeric entry throws NumberFormatException, stopping the
                            // remaining sends. The result of each send is only logged.
                            for (String notify : pebExtQueryNotifyConfListInfoBO.getNotifyWayList()) {
                                log.info("调用通知中心发送方式::notify="+notify);
                                sendMessReqBO.setSendType(Integer.parseInt(notify));
                                SendMessRspBO sendMessRspBO =SendMessUtils.dealSendRemind(sendMessReqBO);
                                log.info("调用通知中心结果::="+sendMessRspBO);
                            }
                        });
                    }
                }
            }
        } else {
            notifySendRspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            notifySendRspBO.setRespDesc("未获取通知中心通知类型及业务场景配置");
        }
        log.info("sendNotifyMessage出参信息::notifySendRspBO.toString()="+notifySendRspBO.toString());
        return notifySendRspBO;
    }

    /**
     * Builds the recipient map for one configuration in two stages: role-based users first, then
     * members of suppliers selected by business code. Keys are user IDs and the first entry wins,
     * so a user found by role keeps that entry and is not queried again in the supplier stage.
     * When nothing matches it returns an empty map, not null.
     */
    Map<Long, MemInfoBO> getMemInfoList(GetMemReqBO getMemReqBO){
        Map<Long, MemInfoBO> memInfoBOMap = new HashMap<>();
        //根据机构ID与角色ID获取人员信息。
        //根据角色名称获取人员信息
        log.info("getMemInfoList::getMemReqBO.getNotifyRoleStr().toString()="+getMemReqBO.getNotifyRoleStr());
        // With a null or empty role list, as set for codes "14", "15", "17" and "18", the role
        // stage is skipped.
        if(CollectionUtils.isNotEmpty(getMemReqBO.getNotifyRoleStr())){
            List<Long> roleIdList = new ArrayList<>();
            //查询角色IDList
            for(String roleName:getMemReqBO.getNotifyRoleStr()) {
                SelectByRoleNameWebReqBO selectByRoleNameWebReqBO = new SelectByRoleNameWebReqBO();
                selectByRoleNameWebReqBO.setRoleName(roleName);
                log.info("getMemInfoList::roleName="+roleName);
                // One role name can match several roles, and every matching role ID is collected;
                // a name that matches none adds nothing. A repeated role ID is queried again but
                // adds no new entries because of the containsKey check below.
                RspPage<SelectByRoleNameWebRspBO> rspPage = selectByRoleNameWebService.selectRoleInfo(selectByRoleNameWebReqBO);
                if(rspPage!=null && CollectionUtils.isNotEmpty(rspPage.getRows())){
                    for(SelectByRoleNameWebRspBO rolesRspBO : rspPage.getRows()){
                        log.info("getMemInfoList::rolesRspBO.getRoleId()="+rolesRspBO.getRoleId());
                        roleIdList.add(rolesRspBO.getRoleId());
                    }
                }
            }
            if(CollectionUtils.isNotEmpty(roleIdList)) {
                //遍历角色ID列表
                for (Long roleId : roleIdList) {
                    log.info("getMemInfoList::roleId=" + roleId);
                    SelectByOrgAndRoleWebReqBO reqBO = new SelectByOrgAndRoleWebReqBO();
                    reqBO.setRoleId(roleId);
                    // Users are restricted to the request's organization, with one query per role.
                    reqBO.setOrgId(getMemReqBO.getOrgId());
                    SelectByOrgAndRoleWebRspBO selectByOrgAndRoleWebRspBO = selectByOrgAndRoleWebService.selectByOrgAndRole(reqBO);
                    if (selectByOrgAndRoleWebRspBO != null && CollectionUtils.isNotEmpty(selectByOrgAndRoleWebRspBO.getUserList())) {
                        for (SelectUserInfoWebRspBO userInfo : selectByOrgAndRoleWebRspBO.getUserList()) {
                            // Skips users already in the map, which saves a member-detail call.
                            if (memInfoBOMap.containsKey(userInfo.getUserId())) {
                                continue;
                            }
                            //查询用户信息
                            UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
                            umcMemDetailQueryAbilityReqBO.setUserIdWeb(userInfo.getUserId());
                            log.info("getMemInfoList::会员详情入参："+JSON.toJSONString(umcMemDetailQueryAbilityReqBO));
                            UmcMemDetailQueryAbilityRspBO umcMemDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(umcMemDetailQueryAbilityReqBO);
                            log.info("getMemInfoList::会员详情出参："+JSON.toJSONString(umcMemDetailQueryAbilityRspBO));
                            // A role-based user whose member detail body is null is left out
                            // entirely, and the response code is not checked here. The supplier
                            // stage below instead adds such a user without contact data.
                            if (umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO() != null) {
                                MemInfoBO memInfoBO = new MemInfoBO();
                                memInfoBO.setUserId(userInfo.getUserId());
                                memInfoBO.setRegEmail(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegEmail());
                                memInfoBO.setRegMobile(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegMobile());
                                memInfoBOMap.put(userInfo.getUserId(), memInfoBO);
                            }
                        }
                    }
                }
            }
        }
        //获取供应商信息
        List<Long> supplierIdList = new ArrayList<>();
        log.info("getMemInfoList:取供应商信息:getMemReqBO.getNotifyBusiness()="+getMemReqBO.getNotifyBusiness());
        // Supplier IDs depend on the business code: "12" gives plan-linked suppliers,
        // "14"/"15"/"17"/"18" the request's confirmed supplier list, "16" suppliers of
        // registration documents, "19" quoters per inquiry item, and "20" quoters on the whole
        // inquiry. Any other code adds no suppliers. IDs can repeat, for example a supplier that
        // quoted two items under "19".
        if("12".equals(getMemReqBO.getNotifyBusiness())) {
            log.info("getMemInfoList:取邀请供应商:getMemReqBO.getPlanId()="+getMemReqBO.getPlanId());
            //邀请供应商
            List<RPlanSupplierRelPO> planSupplierRelPOList = rPlanSupplierRelMapper.selectSupplierByPlanId(getMemReqBO.getPlanId());
            if (CollectionUtils.isNotEmpty(planSupplierRelPOList)) {
                for (RPlanSupplierRelPO rPlanSupplierRelPO : planSupplierRelPOList) {
                    log.info("getMemInfoList:取邀请供应商:rPlanSupplierRelPO.getSupplierId()="+rPlanSupplierRelPO.getSupplierId());
                    supplierIdList.add(rPlanSupplierRelPO.getSupplierId());
                }
            }
        }
        else if("14".equals(getMemReqBO.getNotifyBusiness())
                ||"15".equals(getMemReqBO.getNotifyBusiness())
                ||"17".equals(getMemReqBO.getNotifyBusiness())
                ||"18".equals(getMemReqBO.getNotifyBusiness())) {
            log.info("getMemInfoList:取成交供应商或采购商:getMemReqBO.getSupplierId()="+getMemReqBO.getSupplierId());
            log.info("getMemInfoList:取成交供应商或采购商:getMemReqBO.getConfirmSupIdList()="+getMemReqBO.getConfirmSupIdList());
            //供应商列表
            if(CollectionUtils.isNotEmpty(getMemReqBO.getConfirmSupIdList())) {
                for (Long confirmSupId : getMemReqBO.getConfirmSupIdList()) {
                    supplierIdList.add(confirmSupId);
                }
            }
        }
        else if("16".equals(getMemReqBO.getNotifyBusiness())){
            log.info("getMemInfoList:取成交供应商或采购商:getMemReqBO.getInquiryId()="+getMemReqBO.getInquiryId());
            //合格供应商
            List<DIqrRegistDocPO> dIqrRegistDocPOS = dIqrRegistDocMapper.selectRegistDocByInquiryId(getMemReqBO.getInquiryId());
            if (CollectionUtils.isNotEmpty(dIqrRegistDocPOS)) {
                for (DIqrRegistDocPO iqrRegistDocPO : dIqrRegistDocPOS) {
                    log.info("getMemInfoList:取成交供应商或采购商:iqrRegistDocPO.getSupplierId()="+iqrRegistDocPO.getSupplierId());
                    supplierIdList.add(iqrRegistDocPO.getSupplierId());
                }
            }
        }
        else if("19".equals(getMemReqBO.getNotifyBusiness())){
            //参与单项报价供应商
            if(CollectionUtils.isNotEmpty(getMemReqBO.getInquiryItemIds())) {
                for (Long inquiryItemId : getMemReqBO.getInquiryItemIds()) {
                    // Runs one query per item ID, so n item IDs mean n database calls.
                    List<DIqrQuotationVO> iqrQuotationPOS = dIqrQuotationMapper.selectByInquiryItemIds(inquiryItemId);
                    if (CollectionUtils.isNotEmpty(iqrQuotationPOS)) {
                        for (DIqrQuotationVO dIqrQuotationVO : iqrQuotationPOS) {
                            log.info("getMemInfoList:取参与单项报价供应商或采购商:dIqrQuotationVO.getSupplierId()="+dIqrQuotationVO.getSupplierId());
                            supplierIdList.add(dIqrQuotationVO.getSupplierId());
                        }
                    }
                }
            }
        }
        else if("20".equals(getMemReqBO.getNotifyBusiness())){
            log.info("getMemInfoList:取参与整单报价供应商或采购商:getMemReqBO.getInquiryId()="+getMemReqBO.getInquiryId());
            //参与整单报价供应商
            List<DIqrQuotationPO> iqrQuotationPOS = dIqrQuotationMapper.selectByInquiryId(getMemReqBO.getInquiryId());
            if (CollectionUtils.isNotEmpty(iqrQuotationPOS)) {
                for (DIqrQuotationPO iqrQuotationPO : iqrQuotationPOS) {
                    log.info("getMemInfoList:取成交供应商或采购商:iqrQuotationPO.getSupplierId()="+iqrQuotationPO.getSupplierId());
                    supplierIdList.add(iqrQuotationPO.getSupplierId());
                }
            }
        }
        // Each supplier ID, repeats included, triggers a detail query and a member listing.
        // Members that repeat are then skipped by the map check.
        if(CollectionUtils.isNotEmpty(supplierIdList)){
            for (Long supId : supplierIdList) {
                //根据供应商ID,查询供应商code信息
                UmcQrySupplierInfoDetailAbilityReqBO supplierInfoDetail = new UmcQrySupplierInfoDetailAbilityReqBO();
                supplierInfoDetail.setSupplierId(supId);
                log.info("getMemInfoList:查询供应商入参："+JSON.toJSONString(supplierInfoDetail));
                UmcQrySupplierInfoDetailAbilityRspBO umcQrySupplierInfoDetailAbilityRspBO =umcQrySupplierInfoDetailAbilityService.qrySupplierInfoDetail(supplierInfoDetail);
                // A non-success supplier detail throws BusinessException. This discards the map
                // built so far and ends sendNotifyMessage for this configuration row and all later
                // ones.
                if(!Constants.RESP_CODE_SUCCESS.equals(umcQrySupplierInfoDetailAbilityRspBO.getRespCode())){
                    log.error("getMemInfoList:查询会员供应商：[{}]信息失败，原因：{}", supId,umcQrySupplierInfoDetailAbilityRspBO.getRespDesc());
                    throw new BusinessException(Constants.RESP_CODE_ERROR, "查询会员服务供应商的详情查询失败");
                }
                log.info("getMemInfoList:查询会员服务：供应商详情出参：{}", JSON.toJSON(umcQrySupplierInfoDetailAbilityRspBO));

                //查询供应商下的员工信息
                log.info("getMemInfoList:查询供应商机构");
                UmcQrySupMemAbilityPageReqBO umcQrySupMem = new UmcQrySupMemAbilityPageReqBO();
                // The supplier's org code is passed as the org ID of the member query.
                umcQrySupMem.setOrgId(umcQrySupplierInfoDetailAbilityRspBO.getOrgCode());
                UmcRspPageBO<UmcSupMemberInfoBO> umcSupMemberInfoUmcBO = umcQrySupMemByPageAbilityService.qrySupplierMem(umcQrySupMem);
                // Follows the same failure rule as the supplier detail query: a non-success code
                // throws.
                if(!Constants.RESP_CODE_SUCCESS.equals(umcSupMemberInfoUmcBO.getRespCode())){
                    log.error("getMemInfoList:查询供应商机构：[{}]的会员信息失败，原因：{}", umcQrySupplierInfoDetailAbilityRspBO.getOrgCode(),umcSupMemberInfoUmcBO.getRespDesc());
                    throw new BusinessException(Constants.RESP_CODE_ERROR, "查询会员服务查询供应商会员信息失败");
                }
                //查询用户邮箱、手机号
                if (CollectionUtils.isNotEmpty(umcSupMemberInfoUmcBO.getRows())) {
                    for (UmcSupMemberInfoBO supMemberInfoBO : umcSupMemberInfoUmcBO.getRows()) {
                        // Members already present, whether from roles or from an earlier supplier,
                        // keep their first entry.
                        if (memInfoBOMap.containsKey(supMemberInfoBO.getUserId())) {
                            continue;
                        }
                        //查询用户信息
                        UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
                        umcMemDetailQueryAbilityReqBO.setUserIdWeb(supMemberInfoBO.getUserId());
                        log.info("getMemInfoList:umcSupMemberInfoUmcBO:会员详情入参："+JSON.toJSONString(umcMemDetailQueryAbilityReqBO));
                        UmcMemDetailQueryAbilityRspBO umcMemDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(umcMemDetailQueryAbilityReqBO);
                        log.info("getMemInfoList:umcSupMemberInfoUmcBO:会员详情出参："+JSON.toJSONString(umcMemDetailQueryAbilityRspBO));
                        // Unlike the supplier queries, a failed member detail only skips that
                        // member.
                        if(!Constants.RESP_CODE_SUCCESS.equals(umcMemDetailQueryAbilityRspBO.getRespCode())){
                            log.error("getMemInfoList:查询供应商机构：[{}]的会员详情信息失败，原因：{}", umcQrySupplierInfoDetailAbilityRspBO.getOrgCode(),umcMemDetailQueryAbilityRspBO.getRespDesc());
                            continue;
                        }
                        MemInfoBO memInfoBO = new MemInfoBO();
                        memInfoBO.setUserId(supMemberInfoBO.getUserId());
                        // A successful detail with no body still adds the member, with null email
                        // and mobile.
                        if(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO()!=null){
                            memInfoBO.setRegEmail(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegEmail());
                            memInfoBO.setRegMobile(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegMobile());
                        }
                        memInfoBOMap.put(supMemberInfoBO.getUserId(), memInfoBO);
                    }
                }
            }
        }
        return memInfoBOMap;
    }
}
