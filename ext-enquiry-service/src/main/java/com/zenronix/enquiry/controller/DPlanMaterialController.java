package com.zenronix.enquiry.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* d_plan物料表 前端控制器
*/
@RestController
@RequestMapping("/enquiry/d-plan-material")
public class DPlanMaterialController {

}
