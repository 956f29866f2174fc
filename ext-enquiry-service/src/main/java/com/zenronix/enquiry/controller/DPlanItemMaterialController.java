package com.zenronix.enquiry.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* D计划表物料 前端控制器
*/
@RestController
@RequestMapping("/enquiry/d-plan-item-material")
public class DPlanItemMaterialController {

}
