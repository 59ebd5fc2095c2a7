/*
 * Supplies Korean-language texts for database pre-upgrade and upgrade checks, keyed by string
 * identifiers, through Java's ResourceBundle mechanism. The one method hands ListResourceBundle
 * the static two-column table, and the base class builds its own lookup from those rows when a key
 * is first requested. Callers fetch a text by key. Some texts carry {0} or {1} placeholders that
 * need arguments filled in before display, and some are labels ending in a colon and spaces. Many
 * checks use a family of keys that share a base name and add _SHORT, _CAUSE, _ACTION or _DETAIL
 * for a short title and longer explanations.
 */
package oracle.sysman.assistants.dbma.dbux.resource;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is the Korean locale suffix that ResourceBundle.getBundle matches against the
 * requested locale. Keys absent here are looked up next in any parent bundle resolved for the same
 * base name. getBundle creates the class by reflection through its public no-argument constructor.
 * Here that constructor is the implicit default one, so adding only constructors that take
 * arguments would stop the bundle from loading.
 */
public class DbuxMessageList_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this while building its lookup for a bundle instance, not on every
   * key request. Its documented contract throws NullPointerException if any key or value in the
   * returned rows is null. If a key appears twice, only one of its values can be reached.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Once the base class has read the rows
    // into its lookup, later changes to the array do not reach that instance. Changes would still
    // reach instances loaded afterwards.
    return contents;
  }

  /**
   * Each row is {key, value}, and every key and value here is a String. Row order does not affect
   * lookup, so a row placed outside its comment group, such as AUDSYS_USER_PRESENT_DETAIL, still
   * resolves. A trailing comma inside a row, as in ENABLED_INDEXES_TBL, is legal Java and still
   * gives a two-element row. Placeholder example: formatting RAC_UPGRADE_CHECK_VER_NOT_MATCH with
   * MessageFormat and the arguments A and B puts A at {0} and B at {1}. Under MessageFormat a
   * single quote starts a quoted section, so the quoted words in CLUSTER_DATABASE appear as
   * written only when that text is used unformatted.
   */
  static final Object[][] contents = {

    /* keys & error messages for TimezoneCheck */

    { "TIMEZONE_MISMATCH",
      "대상 Oracle 홈의 시간대 파일 버전이 업그레이드하려는 데이터베이스의 시간대 파일 버전보다 이전 버전입니다. 데이터베이스를 업그레이드하기 전에 소스 Oracle 홈에 사용된 것과 동일한 버전의 시간대 데이터 파일을 사용하여 대상 Oracle 홈에 패치를 적용하십시오."},
      
    /* keys & error messages for RDBMSUtility */     
  
    { "RDBMS_UTILITY_NOT_PRESENT",
      "사전 업그레이드 검증을 실행할 수 없습니다. 필수 파일 {0}이(가) 누락되었습니다. 지정된 파일이 있는지 확인한 후 검증을 재실행하십시오."},
      
    { "RDBMS_UTILITY_NOT_PRESENT_SHORT",
      "사전 업그레이드 검증 툴 누락"},

    { "RDBMS_UTILITY_XSD_ERROR",
      "사전 업그레이드 유틸리티로 생성된 upgrade.xml에 대한 스키마 검증을 수행할 수 없음: {0}. 사용된 사전 업그레이드 유틸리티의 버전이 올바른지 확인한 후 검증을 재실행하십시오."},

    { "RDBMS_UTILITY_XSD_ERROR_SHORT",
      "upgrade.xml 스키마 검증 실패"},
      
    /* keys & error messages for TestExectuionDriver */

    { "APEX_UPGRADE_MSG",
      "Oracle APEX(Application Express)는 데이터베이스 업그레이드 이전에 수동으로 업그레이드할 수 있습니다."
    },

    { "APEX_UPGRADE_MSG_CAUSE",
      "APEX는 현재 버전 4.1.0이며 업그레이드해야 합니다."
    },

    { "APEX_UPGRADE_MSG_ACTION",
      "참고 1: 데이터베이스 업그레이드 시간을 줄이기 위해 APEX는 데이터베이스 업그레이드 이외에 및 이전에 수동으로 업그레이드할 수 있습니다.\n"
      + "참고 2: APEX 설치 업그레이드에 대한 정보는 My Oracle Support 노트 1088970.1을 참조하십시오."  
    },
    
    { "APEX_UPGRADE_MSG_SHORT",
      "Oracle APEX(Application Express)는 데이터베이스 업그레이드 이전에 수동으로 업그레이드할 수 있습니다."
    },
    { "NOT_UPG_BY_STD_UPGRD",
       "데이터베이스에 업그레이드되지 않은 구성요소가 있습니다."
    },
    { "NOT_UPG_BY_STD_UPGRD_CAUSE",
     "데이터베이스에 업그레이드되지 않은 구성요소가 있습니다."
    },
    { "NOT_UPG_BY_STD_UPGRD_ACTION",
      "필요한 작업이 없지만 구성요소에 대해 적절한 일부 다른 절차를 사용하여 필요한 대로 해당 구성요소를 업그레이드할 수도 있습니다." 
    },
    { "NOT_UPG_BY_STD_UPGRD_SHORT",
       "데이터베이스에 업그레이드되지 않은 구성요소가 있습니다."
    },
    { "COMPONENT_SCRIPT_MISSING",
      "해당 업그레이드 스크립트가 누락되었으므로 다음 구성요소를 업그레이드할 수 없습니다. "
    },
    { "COMPONENT_SCRIPT_MISSING_SHORT",
      "구성요소 업그레이드 스크립트 누락"
    },
    { "COMPONENT_TOBE_SKIPPED",
      "이러한 구성요소를 업그레이드하려면 먼저 OUI를 사용하여 설치한 다음 Upgrade Assistant를 재실행하십시오."},
      
    { "COMPONENT_TOBE_SKIPPED_NOTE",
      "참고: 무시할 경우 위 구성요소가 업그레이드 프로세스의 일부로 간주되지 않습니다."},
    
    { "DIP_USER_PRESENT", 
      "사용자 이름 DIP가 동일한 이름의 필수 데이터베이스 사용자와 충돌합니다. 충돌을 해결하려면 사용자를 삭제하고 다른 이름으로 생성한 다음 업그레이드를 계속하십시오. " },
      
    { "DIP_USER_PRESENT_SHORT", 
      "DIP 사용자 충돌" },

    { "CLUSTER_DATABASE", 
      "'cluster_database' 매개변수는 현재 'TRUE'로 설정되어 있으며 업그레이드를 실행하기 전에 'FALSE'로 설정해야 합니다." },

    { "CLUSTER_DATABASE_SHORT", 
      "'cluster_database' 매개변수가 TRUE임" }, 

    { "DBLINKS_WITH_PASSWORDS", 
      "dblink에 비밀번호가 있습니다. 비밀번호는 업그레이드 중 암호화됩니다. 비밀번호가 있는 데이터베이스 링크는 다운그레이드할 수 없습니다." },

    { "DBLINKS_WITH_PASSWORDS_SHORT", 
      "비밀번호가 있는 dblink" }, 

    { "CDC_CHANGE_SOURCE", 
      "업그레이드 전에 CDC에 대한 소스를 변경하십시오." }, 

    { "CDC_CHANGE_SOURCE_SHORT", 
      "CDC 소스 변경" }, 

    { "DESUPPORTED_CHARSET_AL24UTFFSS", 
      "AL24UTFFSS 유니코드 문자 집합에 대한 지원이 중단되었습니다. 업그레이드하기 전에 데이터베이스를 지원되는 문자 집합으로 변환해야 합니다." },

    { "DESUPPORTED_CHARSET_AL24UTFFSS_SHORT", 
      "AL24UTFFSS 유니코드 문자 집합에 대한 지원이 중단됨" },

    { "DESUPPORTED_CHARSET_AL24UTFFSS_CAUSE", 
      "AL24UTFFSS 유니코드 문자 집합에 대한 지원이 중단되었지만 사용 중입니다." },

    { "DESUPPORTED_CHARSET_AL24UTFFSS_ACTION", 
      "업그레이드하기 전에 데이터베이스를 지원되는 문자 집합으로 변환해야 합니다." },

    { "NCHAR_TYPE_NOT_SUPP", 
      "데이터베이스에서 부적합한 NCHAR 유형을 사용하고 있습니다. NCHAR 데이터 유형(NCHAR, NVARCHAR2 및 NCLOB)은 유니코드 문자 집합 인코딩(UTF8 및 AL16UTF16)으로만 제한됩니다. 사용자 테이블의 NCHAR 열을 지원되는 유형 중 하나로 변경하려면 Oracle Database Upgrade Guide를 참조하십시오." },

    { "NCHAR_TYPE_NOT_SUPP_SHORT", 
      "부적합한 NCHAR 유형이 사용됨" }, 

    { "NCHAR_TYPE_NOT_SUPP_CAUSE", 
      "부적합한 NCHAR 데이터 유형을 사용 중입니다." }, 

    { "NCHAR_TYPE_NOT_SUPP_ACTION", 
      "업그레이드하기 전에 데이터베이스를 지원되는 NCHAR 데이터 유형으로 변환해야 합니다." },

    { "WMSYS_REPLICATION_PRESENT", 
      "데이터베이스에 wmsys.wm$replication_table이 존재합니다. 새 버전으로 업그레이드하기 전에 복제 지원을 삭제하십시오. 다음 명령 실행: EXECUTE dbms_wm.DropReplicationSupport;" },

    { "WMSYS_REPLICATION_PRESENT_SHORT", 
      "\"wmsys.wm$replication_table\" 있음" }, 

    { "CONNECT_ROLE_IN_USE", 
      "보안을 위해 CONNECT 롤에 부여된 기본 권한이 줄었습니다. 따라서 CONNECT 롤이 부여된 사용자는 업그레이드 후 \"CREATE SESSION\" 권한만 가지게 됩니다. 사용자가 CONNECT 롤을 통해 이전에 부여받은 모든 권한을 유지하도록 하려면 업그레이드 후 해당 권한을 수동으로 부여해야 합니다." }, 

    { "CONNECT_ROLE_IN_USE_SHORT", 
      "\"CONNECT\" 롤 사용 중" }, 

    /* keys & error messages for ContentCheck */

    { "INVALID_OBJECTS_EXIST",
     "업그레이드 전 데이터베이스에 부적합한 객체가 포함되어 있습니다. "
      + "부적합한 SYS/SYSTEM 객체 목록이 registry$sys_inv_objs에 기록되었습니다. "
      + "비SYS/SYSTEM 객체 목록이 registry$nonsys_inv_objs에 기록되었습니다. "
      + "업그레이드 후 utluiobj.sql을 사용하여 업그레이드로 인해 부적합해진 객체를 식별할 수 있습니다."
    },

    { "INVALID_OBJECTS_EXIST_1",
      "부적합한 SYS/SYSTEM 객체 목록이 registry$sys_inv_objs에 기록되었습니다. "
      + "비SYS/SYSTEM 객체 목록이 registry$nonsys_inv_objs에 기록되었습니다."
    },

    { "INVALID_OBJECTS_EXIST_2",
      "업그레이드 후 utluiobj.sql을 사용하여 업그레이드로 인해 부적합해진 객체를 식별할 수 있습니다."
    },

    { "INVALID_OBJECTS_EXIST_SHORT",
      "부적합한 객체가 존재함" 
    },
    
    { "INVALID_OBJECTS_EXIST_CAUSE",
      "데이터베이스에서 부적합한 객체가 발견되었습니다."
    },

    { "INVALID_OBJECTS_EXIST_ACTION",
      "utlprp.sql을 실행하여 객체 검증을 시도할 것을 권장합니다."
    },  
    
    /* keys & error messages for SSLUsers */

    { "SSL_USERS_EXIST",
      "데이터베이스에 전역적으로 인증된 사용자가 포함되어 있습니다. SSL 사용자를 업그레이드하려면 Oracle Database Upgrade Guide를 참조하십시오."
    },
    
    { "SSL_USERS_EXIST_SHORT",
      "이 데이터베이스에 SSL 사용자가 있음" 
    },
    
    /* keys & error messages for WithTimeZones */

    { "WITH_TIME_ZONES_EXIST",
      "데이터베이스에 업데이트되는 시간대 정보에 의해 영향을 받는 TIMESTAMP WITH TIME ZONE 데이터 유형이 데이터베이스에 포함되어 있습니다. 데이터베이스를 업그레이드하기 전에 영향을 받는 열을 식별하려면 Upgrade Guide를 참조하십시오."  
    },
    
    /* keys & error messages for StatsCollection */

    { "STALE_STATISTICS",
      "데이터베이스에 이전 최적기 통계가 포함되어 있습니다. 데이터베이스를 업그레이드하기 전에 통계를 업데이트하려면 Upgrade Guide에서 자세한 내용을 참조하십시오."
    },

    { "STALE_STATISTICS_SHORT",
      "오래된 통계"
    },

    /* keys & error messages for UltraSearch */
    { "ULTRASEARCH_DATA",
        "Ultra Search는 지원되지 않으며 업그레이드 중 rdbms/admin/wkremov.sql을 실행하여 업그레이드하기 전에 제거됩니다. Ultra Search 데이터를 보존하려면 업그레이드 전에 수동 콜드 백업을 수행하십시오." },

    { "ULTRASEARCH_DATA_SHORT",
        "Ultra Search가 지원되지 않음" },

    { "ULTRASEARCH_DATA_CAUSE",
        "Ultra Search 데이터가 데이터베이스에 존재합니다." },

    { "ULTRASEARCH_DATA_ACTION",
        "선택적으로 Ultra Search를 백업하십시오." },

    { "ULTRASEARCH_DATA_DETAIL",
        "Ultrasearch 데이터가 존재하는지 확인하려면 SELECT COUNT(*) FROM wksys.wk$instance 질의를 실행하십시오." },

    /* keys & error messages for VersionMismatch */

    { "VERSION_MISMATCH",
      "인스턴스 버전이 딕셔너리 버전과 일치하지 않습니다. 데이터베이스가 릴리스에 패치되지 않은 경우 발생할 수 있습니다. "
      + "이 충돌을 해결하려면 업그레이드 프로세스를 시작하기 전에 소스 OracleHome/rdbms/admin/에서 catpatch.sql을 실행하십시오."  
    },
    
    { "VERSION_MISMATCH_SHORT",
      "인스턴스 버전과 딕셔너리 버전 불일치"
    },
    
    /* keys & error messages for OCMUsers */

    { "OCM_USER_PRESENT",
      "\"ORACLE_OCM\" 사용자가 데이터베이스에 있습니다. 이 계정은 Oracle Configuration Manager에 의해 사용되는 내부 계정입니다. Oracle은 데이터베이스를 업그레이드하기 전에 이 사용자를 삭제할 것을 권장합니다."
    },

    { "OCM_USER_PRESENT_SHORT",
      "\"ORACLE_OCM\" 사용자 있음"
    },

    { "OCM_USER_PRESENT_CAUSE",
      "사용자 OCM이 데이터베이스에 존재합니다."
    },

    { "OCM_USER_PRESENT_ACTION",
      "업그레이드하기 전에 데이터베이스에서 OCM 사용자를 제거하십시오."
    },

    { "OCM_USER_PRESENT_DETAIL",
      "OCM 내부 계정이 데이터베이스에 존재하며 업그레이드하기 전에 삭제해야 합니다."
    },

    /* keys & error messages for others */

    { "INVALID_WARNING_ID",
      "Database Upgrade Assistant가 일부 사전 업그레이드 확인 식별을 실패했습니다. "
      + "이러한 확인을 식별하려면 업그레이드 프로세스를 시작하기 전에 소스 OracleHome/rdbms/admin 디렉토리에서 preupgrd.sql을 실행하십시오."
    },

    /* keys & error messages for HuntUpData */

    { "PERCENT_PROGRESS",
      "{0} 완료 \n"
    },

    /* keys & error messages for EMStagePresent */

    { "EM_PRESENT",
      "Enterprise Manager Database Control 저장소가 데이터베이스에 존재합니다. 릴리스 12.1에서 Enterprise Manager Database Control 저장소는 업그레이드 중 제거됩니다. 업그레이드 시간을 단축하려면 업그레이드 전에 새 Oracle 홈에서 rdbms/admin/emremove.sql을 복사하고 DBA로 접속된 동안 SYS 계정에서 실행하여 이 작업을 수행할 수 있습니다."
    },

    { "EM_PRESENT_SHORT",
      "EM 저장소가 존재함"
    },

    { "EM_PRESENT_CAUSE",
      "Enterprise Manager Database Control 저장소가 제거되었습니다."
    },

    { "EM_PRESENT_ACTION",
      "Enterprise Manager 데이터를 이전할 수 있습니다."
    },

    { "EM_PRESENT_DETAIL",
      "업그레이드 전에 EM 데이터베이스 데이터를 이전/제거할 수 있습니다."
    },

    /* keys & error messages for NaclObjectsExist */

    { "NACL_OBJECTS_EXIST",
      "데이터베이스가 네트워크 패키지에 종속된 객체가 있는 스키마를 포함합니다. 네트워크 ACL 구성 지침은 Oracle Database Upgrade Guide를 참조하십시오. USER ORACLE_OCM에 종속 객체가 있습니다."
    },

    { "NACL_OBJECTS_EXIST_SHORT",
      "종속 네트워크 ACL이 존재함"
    },

    { "NACL_OBJECTS_EXIST_CAUSE",
      "데이터베이스가 네트워크 패키지에 종속된 객체가 있는 스키마를 포함합니다."
    },

    { "NACL_OBJECTS_EXIST_ACTION",
      "네트워크 ACL 구성 지침은 Upgrade Guide를 참조하십시오."
    },

    { "NACL_OBJECTS_EXIST_DETAIL",
      "네트워크 ACL 재구성 방법에 대한 지침은 Upgrade Guide를 참조하십시오."
    },

    /* keys & error messages for RecyclebinCheck */

    { "PURGE_RECYCLEBIN",
      "휴지통에 객체가 들어 있습니다. 데이터베이스를 업그레이드하기 전에 휴지통을 비워야 합니다. 업그레이드를 계속 진행하기 전에 \"PURGE DBA_RECYCLEBIN\" 명령을 실행하십시오."
    },

    { "PURGE_RECYCLEBIN_CAUSE",
      "휴지통에 객체가 들어 있습니다."
    },

    { "PURGE_RECYCLEBIN_ACTION",
      "업그레이드를 계속 진행하기 전에 \"PURGE DBA_RECYCLEBIN\" 명령을 실행하십시오."
    },

    { "PURGE_RECYCLEBIN_SHORT",
      "휴지통이 비어 있지 않음"
    },

    /* keys & error messages for OldTimeZoneUsed */

    { "OLD_TIME_ZONES_EXIST",
      "데이터베이스가 이전 시간대 파일 버전을 사용하고 있습니다. 업그레이드 후 최신 시간대 파일 버전을 기록하도록 DBMS_DST 패키지를 사용하여 데이터베이스 시간대 파일 버전에 패치를 적용하십시오."
    },

    { "OLD_TIME_ZONES_EXIST_SHORT",
      "이전 시간대 버전"
    },

    { "OLD_TIME_ZONES_EXIST_CAUSE",
      "시간대 파일을 업데이트해야 합니다. 이 작업은 업그레이드가 실행된 후 수행할 수 있습니다."
    },

    { "OLD_TIME_ZONES_EXIST_ACTION",
      "데이터베이스가 업그레이드된 후 dbms_dst 패키지를 실행하십시오."
    },

    { "OLD_TIME_ZONES_EXIST_DETAIL",
      "데이터베이스가 업그레이드된 후 dbms_dst 패키지를 실행하십시오."
    },

    /* keys & error messages for CheckNewTimeZoneUsed */

    { "NEW_TIME_ZONES_EXIST",
      "데이터베이스가 Oracle 홈보다 최신 시간대 파일 버전을 사용하고 있습니다. 업그레이드 중인 데이터베이스의 버전과 일치하도록 Oracle 홈 시간대 파일 버전을 패치하십시오. Oracle 홈이 패치되지 않으면 업그레이드가 중단됩니다."
    },

    { "NEW_TIME_ZONES_EXIST_SHORT",
      "최신 시간대 버전"
    },

    { "NEW_TIME_ZONES_EXIST_CAUSE",
      "데이터베이스에 새 Oracle 소프트웨어의 시간대 파일보다 최신인 시간대 파일이 포함되어 있습니다."
    },

    { "NEW_TIME_ZONES_EXIST_ACTION",
      "기존 Oracle 데이터베이스와 동일한 시간대 파일로 새 Oracle 홈을 패치하십시오."
    },

    { "NEW_TIME_ZONES_EXIST_DETAIL",
      "v$timezone_file에서 버전을 선택하십시오."
    },

    /* keys & error messages for ActiveRefresh */

    { "REFRESHES_EXIST",
      "진행 중인 구체화된 뷰 새로고침이 있습니다. 업그레이드 전에 모든 구체화된 뷰 새로고침이 완료되었는지 확인하십시오."
    },

    { "REFRESHES_EXIST_SHORT",
      "구체화된 뷰 새로고침이 존재함"
    },

    { "REFRESHES_EXIST_CAUSE",
      "구체화된 뷰 새로고침이 진행 중입니다."
    },

    { "REFRESHES_EXIST_ACTION",
      "업그레이드를 실행하기 전에 새로고침이 완료되었는지 확인하십시오."
    },

    /* keys & error messages for NeedRecoveryFiles */

    { "FILES_NEED_RECOVERY",
      "매체 복구가 필요한 파일이 있습니다. 업그레이드 전에 매체 복구가 필요한 파일이 없는지 확인하십시오."
    },

    { "FILES_NEED_RECOVERY_SHORT",
      "파일 매체 복구 필요"
    },

    { "FILES_NEED_RECOVERY_CAUSE",
      "매체 복구가 필요한 파일이 있습니다."
    },

    { "FILES_NEED_RECOVERY_ACTION",
      "복구가 필요한 파일이 없도록 하십시오."
    },

    /* keys & error messages for FilesBackupMode */

    { "FILES_BACKUP_MODE",
      "백업 모드인 파일이 있습니다. 업그레이드 전에 백업 모드인 파일이 없는지 확인하십시오."
    },

    { "FILES_BACKUP_MODE_SHORT",
      "파일이 백업 모드임"
    },

    { "FILES_BACKUP_MODE_CAUSE",
      "업그레이드 전에 백업 모드인 파일이 없는지 확인하십시오."
    },

    { "FILES_BACKUP_MODE_ACTION",
      "업그레이드 전에 백업 모드인 파일이 없는지 확인하십시오."
    },

    /* keys & error messages for 2PCTxnExists */

    { "2PC_TXN_EXIST",
      "해결되지 않은 분산 트랜잭션이 있습니다. 업그레이드 전에 미해결 분산 트랜잭션을 해결하십시오."
    },

    { "2PC_TXN_EXIST_SHORT",
      "해결되지 않은 분산 트랜잭션이 존재함"
    },

    { "2PC_TXN_EXIST_CAUSE",
      "업그레이드 전에 미해결 분산 트랜잭션을 해결하십시오."
    },

    { "2PC_TXN_EXIST_ACTION",
      "업그레이드 전에 미해결 분산 트랜잭션을 해결하십시오."
    },

    /* keys & error messages for SynchOfStandbyDBIsPending */

    { "SYNC_STANDBY_DB",
      "업그레이드 전에 대기 데이터베이스를 동기화하십시오. 업그레이드하기 전에 대기 데이터베이스를 동기화해야 합니다."
    },

    { "SYNC_STANDBY_DB_SHORT",
      "대기 데이터베이스 동기화"
    },

    { "SYNC_STANDBY_DB_CAUSE",
      "업그레이드 전에 대기 데이터베이스를 동기화하십시오"
    },

    { "SYNC_STANDBY_DB_ACTION",
      "업그레이드 전에 대기 데이터베이스를 동기화하십시오"
    },

    /* keys & error messages for HiddenParams */

    { "HIDDEN_PARAMS",
      "데이터베이스에 숨겨진 초기화 매개변수가 정의되어 있습니다. Oracle은 업그레이드 전에 숨겨진 초기화 매개변수를 모두 제거할 것을 권장합니다. 해당 매개변수는 이 업그레이드 과정에서 자동으로 제거됩니다."
    },

    { "HIDDEN_PARAMS_SHORT",
      "숨겨진 매개변수"
    },

    /* keys & error messages for NonDefaultEvents */

    { "NON_DEFAULT_EVENTS",
      "데이터베이스에 EVENT 또는 _TRACE_EVENT 초기화 매개변수가 설정되어 있습니다. Oracle은 업그레이드 전에 정의된 이벤트를 모두 검토할 것을 권장합니다. 해당 매개변수는 업그레이드 중 보존됩니다."
    },

    { "NON_DEFAULT_EVENTS_SHORT",
      "비기본 이벤트"
    },

    /* keys & error messages for Database GATHER_STATS */

    { "GATHER_STATS",
      "Oracle은 데이터베이스를 업그레이드하기 전에 딕셔너리 통계를 수집할 것을 권장합니다. 데이터베이스 업그레이드 전 통계 수집 지침은 Upgrade Guide를 참조하십시오."
    },

    { "GATHER_STATS_SHORT",
      "통계 수집"
    },

    /* keys & error messages for DV_ENABLED */

    { "DV_ENABLED_ERROR",
      "Database Vault 옵션이 Oracle 홈 \"{0}\"에서 사용으로 설정되어 있습니다. 업그레이드 전에 이 옵션을 사용 안함으로 설정해야 합니다."
    },

    /* keys & error messages for OLS_DISABLED */

    { "OLS_DISABLED_ERROR",
      "데이터베이스에 Oracle Label Security가 있지만, 새 Oracle 홈에서 Oracle Label Security 옵션이 사용으로 설정되지 않았습니다. Oracle 바이너리를 Oracle Label Security 옵션과 다시 링크해야 합니다. 그렇지 않으면 업그레이드 중 Oracle Label Security 구성요소를 건너 뜁니다."
    },

    /* keys & error messages for UNDOTBS2 */

    { "UNDOTBS2_SPACE",
      "UNDOTBS2 테이블스페이스의 공간({0}바이트)이 업그레이드를 수행하기에 부족할 수 있습니다. DBUA를 호출하기 전에 UNDOTBS 테이블스페이스의 공간을 늘릴 것을 권장합니다. 계속하겠습니까?"
    },

    /* keys & error messages for DMSYS_NEED_REMOVE */

    { "REMOVE_DMSYS",
      "DMSYS 스키마가 데이터베이스에 존재합니다. Oracle은 업그레이드를 수행하기 전에 데이터베이스에서 DMSYS 스키마 및 연관된 객체를 제거할 것을 권장합니다. 이 작업을 수행하는 방법에 대한 지침은 Oracle Data Mining Administration Guide를 참조하십시오."
    },

    { "REMOVE_DMSYS_SHORT",
      "DMSYS 스키마가 존재함"
    },

    { "REMOVE_DMSYS_CAUSE",
      "DMSYS 스키마가 데이터베이스에 존재합니다."
    },

    { "REMOVE_DMSYS_ACTION",
      "이 작업을 수행하는 방법에 대한 지침은 Oracle Data Mining Administration Guide를 참조하십시오."
    },

    /* keys & error messages for DBMS_LDAP_DEPENDENCIES_EXIST */

    { "DBMS_LDAP_DEPENDENCIES_EXIST",
      "데이터베이스가 DBMS_LDAP 패키지에 종속된 객체가 있는 스키마를 포함합니다. 네트워크 ACL 구성 지침은 Oracle Database Upgrade Guide를 참조하십시오."
    },

    { "DBMS_LDAP_DEPENDENCIES_EXIST_SHORT",
      "DBMS LDAP 종속성이 존재함"
    },

    { "DBMS_LDAP_DEPENDENCIES_EXIST_CAUSE",
      "데이터베이스가 DBMS_LDAP 패키지에 종속된 객체가 있는 스키마를 포함합니다."
    },

    { "DBMS_LDAP_DEPENDENCIES_EXIST_ACTION",
      "네트워크 ACL 구성 지침은 Upgrade Guide를 참조하십시오."
    },

    /* keys & error messages for APPQOSSYS_USER_PRESENT */

    { "APPQOSSYS_USER_PRESENT",
      "사용자 APPQOSSYS가 데이터베이스에 존재합니다. 이 사용자는 Oracle 애플리케이션 서비스 품질 관리에서 사용되는 내부 계정입니다. 업그레이드 전에 이 사용자를 삭제하십시오."
    },

    { "APPQOSSYS_USER_PRESENT_SHORT",
      "사용자 APPQOSSYS가 데이터베이스에 존재합니다."
    },

    { "APPQOSSYS_USER_PRESENT_CAUSE",
      "사용자 APPQOSSYS가 데이터베이스에 존재합니다."
    },

    { "APPQOSSYS_USER_PRESENT_ACTION",
      "데이터베이스에서 APPQOSYS 사용자를 제거하십시오."
    },

    { "APPQOSSYS_USER_PRESENT_DETAIL",
      "APPQOSSYS 사용자가 데이터베이스에 존재합니다. 내부 계정이며 데이터베이스를 업그레이드하기 전에 제거해야 합니다."
    },

    /* keys & error messages for AUDSYS_USER_PRESENT */

    { "AUDSYS_USER_PRESENT",
      "AUDSYS 사용자가 데이터베이스에서 발견되었습니다. 이 사용자는 Oracle 데이터베이스 감사에서 사용되는 내부 계정입니다. 업그레이드 전에 이 사용자를 삭제하십시오."
    },

    { "AUDSYS_USER_PRESENT_SHORT",
      "AUDSYS 사용자가 데이터베이스에서 발견되었습니다."
    },

    { "AUDSYS_USER_PRESENT_CAUSE",
      "\"AUDSYS\" 사용자가 데이터베이스에서 발견되었습니다."
    },

    { "AUDSYS_USER_PRESENT_ACTION",
      "BEGIN dbms_preup.AUDSYS_USER_PRESENT_fixup; END;"  
    },
    
    /* keys & error messages for AUDIT_ADMIN_ROLE_PRESENT */

    { "AUDIT_ADMIN_ROLE_PRESENT",
        "\"AUDIT_ADMIN\" 롤이 데이터베이스에서 발견되었습니다. 이 롤은 Oracle에서 정의한 롤입니다. 업그레이드 전에 이 롤을 제거하십시오." 
    },

    { "AUDSYS_USER_PRESENT_DETAIL",
      "\"AUDSYS\" 사용자를 삭제하려면 DROP USER AUDSYS CASCADE 명령을 사용하고, \"AUDSYS\" 롤을 삭제하려면 DROP ROLE AUDSYS 명령을 사용합니다."
    },

    { "AUDIT_ADMIN_ROLE_PRESENT_SHORT",
      "AUDIT_ADMIN 롤이 데이터베이스에서 발견되었습니다."
    },

    { "AUDIT_ADMIN_ROLE_PRESENT_CAUSE",
      "\"AUDIT_ADMIN\" 롤이 데이터베이스에 존재합니다."
    },

    { "AUDIT_ADMIN_ROLE_PRESENT_ACTION",
      "BEGIN dbms_preup.AAR_PRESENT_fixup; END;"
   },

    { "AUDIT_ADMIN_ROLE_PRESENT_DETAIL",
      "\"AUDIT_ADMIN\" 롤을 삭제하려면 DROP ROLE AUDIT_ADMIN 명령을 사용하고 \"AUDIT_ADMIN\" 사용자를 삭제하려면 DROP USER AUDIT_ADMIN CASCADE 명령을 사용합니다." 
    },
    
     /* keys & error messages for AUDIT_VIEWER */

    { "AUDIT_VIEWER",
        "\"AUDIT_VIEWER\" 롤이 데이터베이스에서 발견되었습니다. 이 롤은 Oracle에서 정의한 롤입니다. 업그레이드 전에 이 롤을 제거하십시오." 
    },

    { "AUDIT_VIEWER_SHORT",
      "AUDIT_VIEWER 롤이 데이터베이스에서 발견되었습니다."
    },

    { "AUDIT_VIEWER_CAUSE",
      "\"AUDIT_VIEWER\" 롤이 데이터베이스에 존재합니다."
    },

    { "AUDIT_VIEWER_ACTION",
      "BEGIN dbms_preup.AUDIT_VIEWER_fixup; END;"
   },

    { "AUDIT_VIEWER_DETAIL",
      "\"AUDIT_VIEWER\" 롤을 삭제하려면 DROP ROLE AUDIT_VIEWER 명령을 사용하고, \"AUDIT_VIEWER\" 사용자를 삭제하려면 DROP USER AUDIT_VIEWER CASCADE 명령을 사용합니다." 
    },
    
    /* keys & error messages for DV_ENABLED */

    { "DV_ENABLED",
      "Oracle Database Vault가 이 데이터베이스에서 사용으로 설정되었습니다. 릴리스 12.1부터 데이터베이스 업그레이드 전에 Database Vault를 사용 안함으로 설정해야 합니다. Database Vault를 사용 안함으로 설정하려면 Database Vault 관리자로 로그인하고 DVSYS.DBMS_MACAMD.DISABLE_DV() 작업을 실행하십시오."
    },

    { "DV_ENABLED_SHORT",
      "Database Vault가 사용으로 설정됨"
    },

    { "DV_ENABLED_CAUSE",
      "Database Vault 옵션이 사용으로 설정되었습니다."
    },

    { "DV_ENABLED_ACTION",
      "업그레이드 전에 Database Vault 옵션을 사용 안함으로 설정하십시오."
    },

    /* keys & error messages for remote_redo */

    { "REMOTE_REDO",
      "REDO 구성은 지원되지 않습니다. 사용자의 REDO 구성이 복구 영역으로 리두 데이터의 로컬 아카이브에 대해 LOG_ARCHIVE_DEST_10을 기본적으로 사용하도록 되어 있으며, 원격 사용에 대해서는 LOG_ARCHIVE_DEST_1도 정의했습니다. LOG_ARCHIVE_DEST_1은 리두 데이터의 기본 로컬 아카이브에 사용됩니다. LOG_ARCHIVE_DEST_1을 사용할 수 없으므로 로컬 아카이브에 대한 대상을 지정해야 합니다."  
    },

    { "REMOTE_REDO_SHORT",
      "로컬 아카이브에 대한 대상을 지정하십시오."  
    },

    { "REMOTE_REDO_CAUSE",
      "LOG_ARCHIVE_DEST_1을 사용할 수 없으므로 로컬 아카이브에 대한 대상을 지정해야 합니다."  
    },

    { "REMOTE_REDO_ACTION",
      "BEGIN dbms_preup.REMOTE_REDO_fixup; END;"  
    },

    { "REMOTE_REDO_DETAIL",
      "LOG_ARCHIVE_DEST_1을 사용할 수 없으므로 로컬 아카이브에 대한 대상을 지정해야 합니다."
    },

    /* keys and error messages for thin_image */

    { "ORDIMAGEINDEX_SHORT",
      "Ordsys.OrdImageIndiex가 사용 중입니다."  
    },

    { "ORDIMAGEINDEX",
      "Ordsys.OrdImageIndiex가 사용 중입니다. 이전에 더 이상 사용되지 않는 Oracle 멀티미디어 이미지 인덱스인 ORDSYS.OrdImageIndex는 더 이상 지원되지 않으며 Oracle Database 12c에서 제거되었습니다."  
    },

    { "ORDIMAGEINDEX_CAUSE",
      "Ordsys.OrdImageIndex가 사용 중입니다."  
    },

    { "ORDIMAGEINDEX_ACTION",
      "이미지는 업그레이드 프로세스의 일부로 제거됩니다."  
    },

    /* keys and error messages for Enabled Indexes */

    { "ENABLED_INDEXES_TBL",
      "sys.enabled$indexes 테이블이 데이터베이스에 존재합니다. 데이터베이스를 업그레이드하기 전에 sys.enabled$indexes 테이블을 삭제하십시오.",  
    },

    { "ENABLED_INDEXES_TBL_SHORT",
      "sys.enabled$indexes 테이블이 데이터베이스에 존재합니다.",
    },

    { "ENABLED_INDEXES_TBL_CAUSE",
      "sys.enabled$indexes 테이블이 데이터베이스에 존재합니다.",
    },

    { "ENABLED_INDEXES_TBL_ACTION",
      "업그레이드 전에 테이블을 삭제하십시오.",
    },

    { "ENABLED_INDEXES_TBL_DETAIL",
      "사용으로 설정된 인덱스가 실행되는지 확인하려면 SELECT COUNT(1) FROM SYS.ENABLED$INDEXES 질의를 실행하십시오.",
    },

    /* Keys and error messages for log_archive_format */
  
    { "INVALID_LOG_ARCHIVE_FORMAT",
       "log_archive_format을 업데이트해야 합니다. log_archive_format의 경우 %r 형식 식별자가 형식 문자열에 존재해야 합니다. 현재 설정은 log_archive_format='%t_%s_%r.dbf'입니다. 아카이브 로깅이 현재 해제되어 있지만 형식 문자열에 %r 추가를 실패하면 업그레이드된 데이터베이스가 시작되지 않습니다.",
    },

    { "INVALID_LOG_ARCHIVE_FORMAT_SHORT",
      "부적합한 로그 아카이브 형식",
    },

    { "INVALID_LOG_ARCHIVE_FORMAT_CAUSE",
      "log_archive_format이 부적합합니다.",
    },

    { "INVALID_LOG_ARCHIVE_FORMAT_ACTION",
      "초기화 매개변수를 적합한 값으로 업데이트하십시오.",
    },

    /* keys and error messages for SYS_DEFAULT_TABLESPACE */

    { "SYS_DEFAULT_TABLESPACE",
      "SYS 및 SYSTEM 스키마 기본 테이블스페이스가 변경되었습니다. 데이터베이스를 업그레이드하기 전에 BEGIN dbms_preup.SYS_DEF_TABLESPACE_fixup;END;를 사용하여 SYS 및 SYSTEM 스키마 기본 테이블스페이스를 SYSTEM으로 설정하십시오.",
    },

    { "SYS_DEFAULT_TABLESPACE_SHORT",
       "SYSTEM 테이블스페이스가 현재 더 이상 기본값이 아닙니다.",
    },

    { "SYS_DEFAULT_TABLESPACE_CAUSE",
      "SYSTEM 또는 SYS 스키마가 변경되어 기본 테이블스페이스가 되었습니다.",
    },

    { "SYS_DEFAULT_TABLESPACE_ACTION",
      "BEGIN dbms_preup.SYS_DEF_TABLESPACE_fixup; END;",
    },

    /* keys and error messages for OLS-SYS-MOVE */
    
    { "OLS_SYS_MOVE",
      "업그레이드 중 작동 중지 시간을 최소화하려면 업그레이드 전에 새 Oracle 홈에서 필수 OLS 사전 처리 스크립트 \"rdbms/admin/olspreupgrade.sql\"을 실행해야 합니다.",
    },

    { "OLS_SYS_MOVE_SHORT", 
      "OLS 사전 처리 스크립트 실행",
    },

    { "OLS_SYS_MOVE_CAUSE", 
      "12c 릴리스에서는 aud$의 OLS 관련 감사 데이터가 SYSTEM 스키마에서 SYS 스키마로 이동되었습니다. 실제 업그레이드 시간을 최소화하려면 이 사전 처리 단계를 업그레이드 전에 실행해야 합니다.",
    },

    { "OLS_SYS_MOVE_ACTION", 
      "새 Oracle 홈에서 rdbms/admin/olspreupgrade.sql을 복사하고 SYS 계정을 사용하여 실행하십시오.",
    },

    { "OLS_SYS_MOVE_DETAIL", 
      "olspreupgrade.sql 스크립트는 SYS 스키마에서 임시 테이블 PREUPG_AUD$를 생성하고 SYSTEM.aud$ 레코드를 SYS.PREUPG_AUD$로 이동합니다. Database Vault가 사용으로 설정된 데이터베이스에 대해 이 스크립트를 실행하는 방법에 대한 자세한 내용은 Oracle Database Upgrade Guide를 참조하십시오.",
    },
    /* keys & error messages for AWRDBIDS */

    { "AWR_DBIDS_PRESENT",
      "AWR에서 비활성 DBID를 찾았습니다. 업그레이드 후 AWR의 비활성 DBID를 추가로 업데이트해야 할 수 있습니다."
    },
    
    { "AWR_DBIDS_PRESENT_SHORT",
      "AWR에서 비활성 DBID를 찾았습니다."
    },
	{ "AWR_DBIDS_PRESENT_CAUSE",
	  "AWR에서 비활성 DBID를 찾았습니다."
	},
    { "AWR_DBIDS_PRESENT_ACTION",
      "업그레이드 후 AWR의 비활성 DBID를 추가로 업데이트해야 할 수 있습니다."
    },
    { "AWR_DBIDS_PRESENT_DETAIL",
      "AWR의 비활성 DBID를 업데이트하려면 SYSDBA 권한으로 awrupd12.sql 스크립트를 실행하십시오." 
    },
    
    /* keys & error messages for INVALID HEADER USER TABLE DATAS */

    { "INVALID_USR_TABLEDATA",
      "데이터베이스에 업그레이드되지 않은 사용자 테이블 데이터가 포함됩니다. 테이블 데이터를 업그레이드하기 전에 데이터베이스 업그레이드를 계속하면 데이터가 손실될 수 있습니다."
    },

    { "INVALID_USR_TABLEDATA_SHORT",
      "데이터베이스에 업그레이드되지 않은 사용자 테이블 데이터가 포함됩니다."
    },
    { "INVALID_USR_TABLEDATA_CAUSE",
      "데이터베이스에서 부적합한 사용자 테이블 데이터를 찾았습니다."
    },
    { "INVALID_USR_TABLEDATA_ACTION",
      "업그레이드 전에 기존 데이터를 검토하고 \"ALTER TABLE .. UPGRADE INCLUDING DATA\"를 사용하십시오."
    },
    { "INVALID_USR_TABLEDATA_DETAIL",
      "업그레이드 전에 \"ALTER TABLE ... UPGRADE INCLUDING DATA\"를 사용하십시오."
    },

    /* keys & error messages for INVALID HEADER SYS TABLE DATAS */

    { "INVALID_SYS_TABLEDATA",
      "데이터베이스에 업그레이드되지 않은 테이블 데이터가 포함됩니다. 테이블 데이터를 업그레이드하기 전에 업그레이드를 계속하면 데이터가 손실될 수 있습니다."
    },

    { "INVALID_SYS_TABLEDATA_SHORT",
      "데이터베이스에서 부적합한 테이블 데이터를 찾았습니다."
    },
    { "INVALID_SYS_TABLEDATA_CAUSE",
      "데이터베이스에서 부적합한 테이블 데이터를 찾았습니다."
    },
    { "INVALID_SYS_TABLEDATA_ACTION",
      "업그레이드 전에 기존 데이터를 검토하고 \"ALTER TABLE .. UPGRADE INCLUDING DATA\"를 설정하십시오."
    },
    { "INVALID_SYS_TABLEDATA_DETAIL",
      "업그레이드 전에 \"ALTER TABLE ... UPGRADE INCLUDING DATA\"를 사용하십시오."
    },
     
    /* keys and error messages for EXF_RUL_EXIST */

    { "EXF_RUL_EXIST",
        "표현식 필터(EXF) 또는 규칙 관리자(RUL)가 데이터베이스에 존재합니다. 표현식 필터(EXF) 및 규칙 관리자(RUL)는 12.1에서 지원이 중단됩니다. 표현식 필터(EXF) 및 규칙 관리자(RUL)는 업그레이드 중에 제거됩니다.",
    },

    { "EXF_RUL_EXIST_SHORT",
      "표현식 필터(EXF) 또는 규칙 관리자(RUL)가 데이터베이스에 존재합니다.",
    },

    { "EXF_RUL_EXIST_CAUSE",
        "표현식 필터(EXF) 또는 규칙 관리자(RUL)가 데이터베이스에 존재합니다. 표현식 필터(EXF) 및 규칙 관리자(RUL)는 12.1에서 지원이 중단됩니다. 표현식 필터(EXF) 및 규칙 관리자(RUL)는 업그레이드 중에 제거됩니다.",
    },

    { "EXF_RUL_EXIST_ACTION",
        "업그레이드 전에 EXF 및 RUL을 삭제하려면 rdbms/admin/catnoexf.sql 및 rdbms/admin/catnorul.sql 스크립트를 실행하십시오.",
    },

    { "EXF_RUL_EXIST_DETAIL",
        "업그레이드 전에 EXF 및 RUL을 삭제하려면 rdbms/admin/catnoexf.sql 및 rdbms/admin/catnorul.sql 스크립트를 실행하십시오.",
    },
    /* keys and error messages for JOB_QUEUE_PROCESSES */
    
    { "JOB_QUEUE_PROCESS",
        "JOB_QUEUE_PROCESSES 값을 기본값으로 설정하거나 64보다 큰 값으로 업데이트해야 합니다. 그렇지 않으면 업그레이드 후 utlrp.sql 실행에 영향을 줍니다.",
    },

    { "JOB_QUEUE_PROCESS_SHORT",
        "JOB_QUEUE_PROCESSES 값을 업데이트해야 합니다.",
    },

    { "JOB_QUEUE_PROCESS_CAUSE",
        "utlrp.sql 실행에 영향을 줄 수 있는 방식으로 JOB_QUEUE_PROCESSES 매개변수가 설정됩니다.",
    },

    { "JOB_QUEUE_PROCESS_ACTION",
        "JOB_QUEUE_PROCESSES 매개변수 설정을 제거하거나 64보다 큰 값으로 설정하십시오.",
    },

    { "JOB_QUEUE_PROCESS_DETAIL",
        "JOB_QUEUE_PROCESSES를 제거하거나 64보다 큰 값으로 업데이트해야 합니다.",
    }, 

    /* keys and error messages for Progress check */
    { "RDBMS_UTILITY_CHECK_SHORT",
        "사전 업그레이드 툴 검사" },
	
    { "RDBMS_UTILITY_CHECK_SUCCESS",
        "경고 또는 오류를 찾을 수 없습니다." },

    { "COMPONENT_SCRIPTS_AVAIL_CHECK_SHORT",
        "구성요소 스크립트 가용성" },

    { "COMPONENT_SCRIPTS_AVAIL_CHECK_SUCCESS",
        "모든 구성요소 업그레이드 스크립트가 있습니다." },

    { "RDBMS_UTILITY_RUN_ERROR",
        "사전 업그레이드 툴을 실행하는 중 오류가 발생했습니다." },

    { "RDBMS_UPGRADE_SCRIPT_NOT_PRESENT",
        "업그레이드 SQL 스크립트 {0}이(가) 누락되었습니다." },

    { "RDBMS_UPGRADE_SCRIPT_NOT_PRESENT_SHORT",
        "업그레이드 SQL 스크립트 가용성" },

    /* keys and error messages for db_write_mode */
    { "DATABASE_READ_ONLY_SHORT",
        "읽기 전용 모드" },

    { "DATABASE_READ_ONLY",
        "데이터베이스가 읽기 전용 모드로 열려 있습니다. 실제 업그레이드를 계속하기 전에 데이터베이스를 읽기/쓰기 모드로 다시 열 수 있는지 확인하십시오."
    },

    // RAC Upgrade Check messages:
    { "RAC_UPGRADE_CHECK_VER_NOT_MATCH",
       "데이터베이스 리소스 버전 {0}이(가) 소스 Oracle 홈 버전 {1}과(와) 일치하지 않습니다."
    },

    { "RAC_UPGRADE_CHECK_VER_SUCCEED",
       "데이터베이스 리소스 버전 검사를 성공했습니다."
    },

    { "RAC_UPGRADE_CHECK_NO_RSC",
       "데이터베이스와 연관된 CRS 리소스가 없습니다."
    },
                                                                                
    { "RAC_UPGRADE_CHECK_NOT_SUPPORTED_VER",
       "{0} 버전에서는 업그레이드가 지원되지 않습니다."
    }, 

    { "RAC_UPGRADE_CHECK_NODE_ERROR",
       "RAC 데이터베이스 노드를 검증하는 중 오류가 발생했습니다."
    },

    { "RAC_UPGRADE_CHECK_NODE_SUCCEED",
       "RAC 데이터베이스 노드 검증을 성공했습니다."
    },

    { "RAC_UPGRADE_CHECK_NO_LOCAL_SID",
       "RAC 데이터베이스에 로컬 인스턴스가 없습니다."
    },

    { "RAC_UPGRADE_CHECK_LOCAL_SID_SUCCEED",
       "RAC 데이터베이스에 대한 로컬 인스턴스 구성을 확인했습니다."
    },

    { "RAC_UPGRADE_CHECK_USER_EQUIV_ERR",
       "사용자 Equivalence 오류: {0}"
    },

    { "RAC_UPGRADE_CHECK_USER_EQUIV_SUCCEED",
       "사용자 Equivalence 검증을 성공했습니다."
    },

    { "RAC_UPGRADE_CHECK_CANNOT_START_RACDB",
       "RAC 데이터베이스 또는 해당 인스턴스를 시작할 수 없음: {0}"
    },

    { "RAC_UPGRADE_CHECK_RACDB_STARTED",
       "RAC 데이터베이스 및 해당 인스턴스가 실행되고 있습니다."
    },
    { "RAC_UPGRADE_CHECK_SHORT",
       "RAC 데이터베이스 업그레이드 검사"}, 

    { "UNEXPECTED_ERROR",
       "예상치 않은 오류로 인해 작업을 수행할 수 없음: {0}" }, 

    // db upgradable check:
    { "DB_UPGRADABLE_STATUS_CHECK_SHORT",
        "소스 데이터베이스 업그레이드 가능 상태 검사"}, 

    { "DB_UPGRADABLE_STATUS_CHECK_PASSED",
        "소스 데이터베이스 업그레이드 가능 상태 검사를 성공했습니다."}, 

    { "ERROR_UNSUPPORTED_SOURCE_VERSION",
        "데이터베이스 버전 {0}에서 업그레이드가 지원되지 않습니다. 지원되는 버전은 10.2.0.5, 11.1.0.7, 11.2.0.2, 11.2.0.3 또는 이후 버전입니다."},

    { "ERROR_BACKUP_RUNNING",
        "데이터베이스 백업이 진행 중이거나 보류 중이므로 데이터베이스를 업그레이드할 수 없습니다."},

    { "ERROR_UPGRADE_RUNNING",
        "데이터베이스가 \"미해결 이전\" 상태이므로 데이터베이스를 업그레이드할 수 없습니다. 데이터베이스 업그레이드 또는 다운그레이드가 진행 중일 수 있습니다."},

    // Upgrade storage messages:
     { "UPGRADE_STORAGE_CHECK_SHORT",
        "저장 영역 업그레이드 정보"}, 

    { "UPGRADE_STORAGE_CHECK_SELECT_DB_ERROR",
        "선택된 데이터베이스를 설정할 수 없습니다."}, 

    { "UPGRADE_STORAGE_CHECK_INIT_ERROR",
        "CompManager를 초기화할 수 없습니다."}, 

    { "UPGRADE_STORAGE_CHECK_XML_ERROR",
        "upgrade.xml 파일이 없습니다."}, 

    { "UPGRADE_STORAGE_CHECK_SPACEUSAGE_ERROR",
        "생성된 SpaceUsage.txt 파일이 없습니다."},

    /* keys and error messages for DB_OPTION_CHECK */
    {  "DB_OPTION_CHECK_SHORT",
       "데이터베이스 옵션 검사"
    },

    // OLS messages
    {  "DB_OPTION_CHECK_OLS_DISABLED_ERROR",
       "데이터베이스에 Oracle Label Security가 있지만, 새 Oracle 홈에서 Oracle Label Security 옵션이 사용으로 설정되지 않았습니다. Oracle 바이너리를 Oracle Label Security 옵션과 다시 링크해야 합니다. 그렇지 않으면 업그레이드 중 Oracle Label Security 구성요소를 건너 뜁니다."
    },
    {  "DB_OPTION_CHECK_OLS_SUCCEED",
       "Oracle Label Security 검사를 성공했습니다."
    },
    {  "DB_OPTION_CHECK_OLS_FOR_DV_ERROR",
       "이 데이터베이스에 Database Vault가 구성되어 있습니다. 이 데이터베이스를 업그레이드하려면 새 Oracle 홈에서 Oracle Label Security가 사용으로 설정되어 있어야 합니다. 데이터베이스를 업그레이드하기 전에 새 Oracle 홈에서 Label Security를 사용으로 설정하십시오."
    },
    // Database Vault messages
    {  "DB_OPTION_CHECK_DV_ENABLED_ERROR",
       "Oracle 홈에서 Database Vault 옵션이 사용으로 설정됨: \"{0}\". 업그레이드 전에 이 옵션을 사용 안함으로 설정해야 합니다. 업그레이드 후 Database Vault 옵션을 사용으로 설정할 수 있습니다."
    },
    {  "DB_OPTION_CHECK_DV_SUCCEED",
       "Database Vault 검사를 성공했습니다."
    },
    /* keys and error messages for DIAG_DEST_CHECK */
    {  "DIAG_DEST_CHECK_SHORT",
       "진단 대상 검사"
    },
    {  "DEFAULT_ADR_INFO_SHORT",
       "기본 진단 대상 정보"
    },
    /* keys and error messages for AUDIT_DEST_CHECK */
    {  "AUDIT_DEST_CHECK_SHORT",
       "감사 대상 검사"
    },
    {  "DEFAULT_AUDIT_INFO_SHORT",
       "기본 감사 대상 정보"
    },
    /* keys and error messages for TestEnvironLogTTabFS */
    {  "LABEL_AUDITDEST",
       "감사 파일 대상"
    },
    {  "LABEL_DIAGDEST",
       "진단 대상"
    },
    {  "SPECIFY_ABSOLUTE_PATH",
       "지정된 경로 \"{0}\"은(는) 상대 경로입니다. 절대 경로를 지정하십시오."
    },
    {  "DIRECTORY_DATAFILELOC_NOT_WRITABLE",
       "\"{0}\"에 쓸 수 없습니다."
    },
    {  "DATAFILELOC_NOT_DIRECTORY",
       "\"{0}\"은(는) 디렉토리가 아닙니다."
    },
    /* keys and error messages for custom scripts check */
    {"CUSTOM_SCRIPTS_CHECK_SHORT",
     "사용자정의 스크립트 검사"
    },
    {"SCRIPTS_DO_NOT_EXIST",
     "사용자정의 스크립트 \"{0}\"이(가) 존재하지 않거나 파일이 아닙니다."
    },

    {"ORACLE_HOME_OWNER_CHECK_SHORT",
    "Oracle 홈 소유자 검사"
    },
    {"ORACLE_HOME_OWNER_CHECK_SUCCEED",
    "Oracle 홈 소유자 검사를 성공했습니다."
    },

    {"ASM_UPG_FEASIBLE_CHK_SHORT",
    "ASM 업그레이드 가능성 검사"
    },
    {"ASM_UPG_FEASIBLE_CHK_SUCCEED",
    "ASM 업그레이드 가능성 검사를 성공했습니다."
    },
    {"NOT_ASM_DB",
    "데이터베이스가 ASM 저장 영역을 사용하지 않습니다."
    },

    {"SUPPORTED_VERSION_CHECK_SHORT",
    "지원되는 업그레이드 버전 검사"
    },
    {"SUPPORTED_VERSION_CHECK_SUCCEED",
    "지원되는 업그레이드 버전 검사를 성공했습니다."
    },

    /*Restore messages*/
    {"DB_RESTORE_BACKUP_START",
    "데이터베이스 업그레이드를 실패했습니다. 업그레이드를 시작하기 전에 수행된 백업에서 데이터베이스를 복원하고 구성 변경사항을 다시 복원하는 중입니다."
    },

    {"DB_RESTORE_BACKUP_END",
    "데이터베이스가 백업에서 성공적으로 복원되었으며 구성 변경사항이 다시 복원되었습니다."
    },

    {"DB_RESTORE_SETTINGS_START",
    "데이터베이스 업그레이드를 실패했습니다. 업그레이드를 시도하는 중 제출된 구성 변경사항을 다시 복원하는 중입니다."
    },

    {"DB_RESTORE_SETTINGS_END",
    "구성 변경사항이 성공적으로 다시 복원되었습니다."
    },

    {"DB_RESTORE_FAILED",
    "복원 작업을 실패했습니다."
    },

    // Space usage messages
    {  "SPACE_USAGE_SUMMARY",
       "공간 사용량 요약"
    },
    {  "SPACE_USAGE_REASON_UPGRADE",
       "공간 사용량 원인: 업그레이드"
    },
    {  "SPACE_USAGE_TABLESPACE_NAME",
       "테이블스페이스 이름:  "
    },
    {  "SPACE_USAGE_ADDITIONAL_SPACE",
       "필요한 추가 공간:  "
    },
    {  "SPACE_USAGE_DATAFILE",
       "데이터 파일:  "
    },
    {  "SPACE_USAGE_DATAFILE_SIZE",
       "데이터 파일에 대해 허용되는 최대 공간:  "
    },
    {  "SPACE_USAGE_BACKUP_LOCATION",
       "공간 사용량 원인: 백업 "
    },
    {  "SPACE_USAGE_DIRECTORY",
       "디렉토리:  "
    },
    {  "SPACE_USAGE_REQUIRED_SPACE",
       "필요한 공간:  "
    },
    {  "SPACE_USAGE_DISK_SUMMARY",
       "디스크 공간 사용량 요약"
    },
    {  "SPACE_USAGE_UNIT_MB",
       "MB"
    },
    {  "SPACE_USAGE_AUTOEXTENSIBLE_ON_MSG",
       "이러한 데이터 파일에 대해 자동 확장 가능을 설정해야 합니다."
    },
    {  "SPACE_USAGE_ADDITIONAL_SPACE_MSG",
       "필요한 추가 공간이 이러한 데이터 파일에 대해 허용되는 최대 공간보다 많습니다."
    },
    {  "SPACE_USAGE_ERROR_MESSAGE_COMMON",
       "업그레이드를 완료하기 위한 테이블스페이스 사용 가능 공간 또는 디스크 공간이 부족합니다."
    },

    {  "SPACE_USAGE_LOG_DIRECTORY",
       "공간 사용량 원인: 로그 및 추적 파일"
    },
    {  "SPACE_USAGE_AUTOEXTENSIBLE_YES",
       "자동 확장 가능: 예"
    },
    {  "SPACE_USAGE_AUTOEXTENSIBLE_NO",
       "자동 확장 가능: 아니오"
    },
    {  "SPACE_USAGE_FRA",
       "공간 사용량 원인: 아카이브 로그 및 플래시백 로그"
    },
    {  "SPACE_USAGE_FRA_DEST",
       "빠른 복구 영역:  "
    },
    {  "SPACE_USAGE_ARCHIVE_DEST",
       "아카이브 로그 대상:  "
    },
    {  "SPACE_USAGE_ERROR_MESSAGE_COMMON2",
       "업그레이드 중 생성된 아카이브 로그 및 플래시백 로그를 위한 디스크 공간이 부족합니다."
    },
    {  "SPACE_USAGE_REQUIRED_SPACE2",
       "필요한 예상 공간:  "
    },
    {  "SPACE_USAGE_FRA_SIZE_MESSAGE",
       "복구 영역 크기가 업그레이드 중에 생성된 아키이브 로그 및 플래시백 로그에 필요한 크기보다 작습니다. 필요한 크기는 {0}인데 실제 크기가 {1}입니다."
    },
    {  "SPACE_USAGE_FRA_SUMMARY",
       "아카이브 로그 및 플래시백 로그 공간 사용 요약"
    },
    {  "NEW_UPGRADE_STORAGE_CHECK_SHORT",
        "저장 영역 업그레이드 검사"
    }
   };
}
