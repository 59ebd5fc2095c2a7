/*
 * Supplies the Traditional Chinese (Taiwan) text for the messages of a database upgrade assistant,
 * as a java.util.ListResourceBundle keyed by message id. ResourceBundle picks this class by its
 * _zh_TW suffix when a caller asks for the matching base name with that locale. Lookups of ids
 * missing here go to the parent bundle, if the loader set one. All data sits in one static
 * two-column table that getContents hands to ListResourceBundle. The ids follow a visible pattern:
 * one check often has a base id plus variants ending in _SHORT (a title), _CAUSE, _ACTION and
 * _DETAIL, each holding its own string.
 */
package oracle.sysman.assistants.dbma.dbux.resource;

import java.util.ListResourceBundle;

/**
   Centralized code for all the Message Ids
     
 */
public class DbuxMessageList_zh_TW extends java.util.ListResourceBundle {
    /**
     * ListResourceBundle calls this to build its internal key-to-value lookup the first time the
     * bundle is queried, and it keeps that lookup for later getString or getObject calls. Each row
     * must hold exactly two elements, a String key and a non-null value. The JDK implementation
     * throws NullPointerException on a null key or value while building the map. If a key appears
     * twice, the later row overwrites the earlier one.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table itself rather than a fresh array, so every call yields
        // the same object.
        return contents;
    }

    /**
     * Each inner row is {message id, localized text}. The ids must stay exactly as the code that
     * looks them up spells them, because a mismatch makes ResourceBundle throw
     * MissingResourceException unless a parent bundle has the id. Texts with {0} or {1} are
     * patterns: a caller substitutes the arguments, for example the missing file name in
     * RDBMS_UTILITY_NOT_PRESENT, or the required and actual sizes in SPACE_USAGE_FRA_SIZE_MESSAGE.
     * Adjacent literals joined with + (as in APEX_UPGRADE_MSG_ACTION) are compile-time constants
     * that form one value with an embedded line break. The trailing comma after the
     * PERCENT_PROGRESS text is legal in a Java array initializer and adds no third element. SQL
     * keywords and commands inside the texts stay untranslated, per the note below.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THE CONTENTS OF THIS VARIABLE
        // Don't localize the SQL keywords used in this file.

        {
          "TIMEZONE_MISMATCH",
           "目標 Oracle 本位目錄中的時區檔案版本低於目前升級之資料庫中的時區檔案版本. 升級資料庫前, 請先使用版本與來源 Oracle 本位目錄中的時區資料檔相同的時區資料檔修正目標 Oracle 本位目錄."
        }, 

         {
          "RDBMS_UTILITY_NOT_PRESENT",
           "無法執行升級前驗證. 遺漏必要的檔案 {0}. 請確定指定的檔案存在, 然後重新執行驗證." 
        },

        {
          "RDBMS_UTILITY_NOT_PRESENT_SHORT",
           "遺漏升級前驗證工具"
        }, 
       
        {
          "RDBMS_UTILITY_XSD_ERROR",
           "無法對由前置升級公用程式產生的 upgrade.xml 進行綱要驗證: {0}. 請確定所使用的前置升級公用程式版本是正確的, 然後重新執行驗證." 
        },

        {
          "RDBMS_UTILITY_XSD_ERROR_SHORT",
           "upgrade.xml 綱要驗證失敗"
        },

        {
          "APEX_UPGRADE_MSG",
           "Oracle Application Express (APEX) 可以在資料庫升級之前手動升級." 
        },

        {
          "APEX_UPGRADE_MSG_CAUSE",
           "APEX 目前為版本 4.1.0, 需要升級." 
        },

        {
          "APEX_UPGRADE_MSG_ACTION",
          "注意事項 1: 若要減少資料庫升級時間, APEX 可以在資料庫升級之外和之前手動升級.\n" 
          +"注意事項 2: 請參閱 My Oracle Support 注意事項 1088970.1 以瞭解 APEX 安裝升級的相關資訊."
        },

        {
          "APEX_UPGRADE_MSG_SHORT",
           "Oracle Application Express (APEX) 可以在資料庫升級之前手動升級."
        }, 

        {
          "NOT_UPG_BY_STD_UPGRD",
           "資料庫包含將不會升級的元件."
        }, 

        {
          "NOT_UPG_BY_STD_UPGRD_CAUSE",
           "資料庫包含將不會升級的元件."
        },

        {
          "NOT_UPG_BY_STD_UPGRD_ACTION",
           "無須採取任何動作, 但您可能想要使用元件適用的其他程序來視需要升級那些元件"
        },

        {
          "NOT_UPG_BY_STD_UPGRD_SHORT",
           "資料庫包含將不會升級的元件."
        }, 

        {
          "COMPONENT_SCRIPT_MISSING",
           "無法升級下列元件, 因為遺漏對應的升級命令檔: "
        }, 

         {
           "COMPONENT_SCRIPT_MISSING_SHORT",
            "遺漏元件升級命令檔"
         },

          {
            "COMPONENT_TOBE_SKIPPED",
             "如果要升級這些元件, 必須先使用 OUI 安裝它們, 然後重新執行「升級輔助程式」."
          }, 

         {
           "COMPONENT_TOBE_SKIPPED_NOTE",
           "注意: 如果您忽略, 上述元件將不會被視為升級處理作業的一部分."
         },



      {
        "DIP_USER_PRESENT",
        "使用者名稱 DIP 與相同名稱的必要資料庫使用者衝突. 若要解決此衝突, 請刪除使用者, 然後以其他名稱建立, 再繼續進行升級. " 
      },

      {
        "DIP_USER_PRESENT_SHORT",
        "DIP 使用者衝突"
      },

       {
         "CLUSTER_DATABASE",
         "'cluster_database' 參數目前設定為 'TRUE', 執行升級之前必須設定為 'FALSE'."  
       },

       {
          "CLUSTER_DATABASE_SHORT",
          "參數 'cluster_database' 為 TRUE"
       },


       {
           "DBLINKS_WITH_PASSWORDS",
           "dblink 本身含有密碼. 升級期間會加密這些密碼. 不支援降級含有密碼的資料庫連結."
       },

       {
           "DBLINKS_WITH_PASSWORDS_SHORT",
           "含有密碼的 Dblink"
       },

       {
           "CDC_CHANGE_SOURCE",
           "升級之前, 請先變更 CDC 的來源." 
       },

       {
           "CDC_CHANGE_SOURCE_SHORT",
           "變更 CDC 來源"
       },
     
       {
        "DESUPPORTED_CHARSET_AL24UTFFSS",
        "已不再支援 AL24UTFFSS Unicode 字元集. 必須將資料庫轉換為支援的字元集, 再進行升級." 
       }, 

       {
        "DESUPPORTED_CHARSET_AL24UTFFSS_SHORT",
        "已不再支援 AL24UTFFSS Unicode 字元集" 
       },

       {
        "DESUPPORTED_CHARSET_AL24UTFFSS_CAUSE",
        "已不再支援 AL24UTFFSS Unicode 字元集, 但已在使用中"
       },

       {
        "DESUPPORTED_CHARSET_AL24UTFFSS_ACTION",
        "必須將資料庫轉換為支援的字元集, 再進行升級"
       },


       {
        "NCHAR_TYPE_NOT_SUPP",
        "您的資料庫使用無效的 NCHAR 類型. NCHAR 資料類型 (NCHAR, NVARCHAR2 以及 NCLOB) 僅限於 Unicode 字元集編碼 (UTF8 和 AL16UTF16). 請參考 Oracle Database Upgrade Guide, 將使用者表格中的 NCHAR 資料欄變更成支援的類型之一." 
       }, 
      
       {
        "NCHAR_TYPE_NOT_SUPP_SHORT",
        "使用的 NCHAR 類型無效" 
       },
       
       {
        "NCHAR_TYPE_NOT_SUPP_CAUSE",
        "已在使用中的 NCHAR 資料類型無效."
       },
       
       {
        "NCHAR_TYPE_NOT_SUPP_ACTION",
        "必須將資料庫轉換為支援的 NCHAR 資料類型, 再進行升級" 
       },

       {
        "WMSYS_REPLICATION_PRESENT",
        "您的資料庫中有 wmsys.wm$replication_table. 升級至新版本前, 請先刪除複製支援. 請執行下列命令: EXECUTE dbms_wm.DropReplicationSupport;" 
       },

       {
        "WMSYS_REPLICATION_PRESENT_SHORT",
        "\"wmsys.wm$replication_table\" 存在" 
       },

       {
        "CONNECT_ROLE_IN_USE",
        "由於安全上的因素, 已減少授權給 CONNECT 角色的預設權限.  因此升級之後, 有 CONNECT 角色授權的使用者將只有 \"CREATE SESSION\" 權限. 如果您想確保使用者不會失去任何之前透過 CONNECT 角色授權的權限, 您在升級後將需要手動授權它們."
       },

       {
        "CONNECT_ROLE_IN_USE_SHORT",
        "\"CONNECT\" 角色使用中"
       },

       {
          "INVALID_OBJECTS_EXIST",
          "升級前資料庫包含無效的物件. 無效的 SYS/SYSTEM 物件之清單已寫入 registry$sys_inv_objs. 除非超過 5000 個以上, 否則非 SYS/SYSTEM 物件的清單即已寫入 registry$nonsys_inv_objs. 升級後請使用 utluiobj.sql 以識別任何因升級所導致的新無效物件."
       }, 

       {
          "INVALID_OBJECTS_EXIST_1",
          "無效的 SYS/SYSTEM 物件清單已寫入 registry$sys_inv_objs. 非 SYS/SYSTEM 物件清單已寫入 registry$nonsys_inv_objs."
       }, 

       {
          "INVALID_OBJECTS_EXIST_2",
          "在升級之後, 請使用 utluiobj.sql 來識別因升級而產生的任何新的無效物件."
       },

       {
          "INVALID_OBJECTS_EXIST_SHORT",
          "有無效的物件存在" 
       }, 
       
       {
          "INVALID_OBJECTS_EXIST_CAUSE",
          "資料庫中找到無效的物件."
       },

       {
          "INVALID_OBJECTS_EXIST_ACTION",  
          "建議您執行 utlprp.sql 以嘗試驗證物件"
       },

       {
          "SSL_USERS_EXIST",
          "資料庫包含全域認證的使用者. 請參考 Oracle Database Upgrade Guide 來升級 SSL 使用者." 
       },

       {
          "SSL_USERS_EXIST_SHORT",
          "SSL 使用者已存在此資料庫中" 
       },

       {
           "WITH_TIME_ZONES_EXIST",
           "資料庫包含受更新之時區資訊影響的 TIMESTAMP WITH TIME ZONE 資料類型. 請先參考 Upgrade Guide 瞭解受影響的資料欄, 再升級資料庫."
       },

       {
           "STALE_STATISTICS",
           "資料庫包含過時的最佳化處理程式統計資料. 請先參考 Upgrade Guide 瞭解如何更新統計資料, 再升級資料庫."
       },


       {
           "STALE_STATISTICS_SHORT",
           "過時統計資料"
       },


       {
           "ULTRASEARCH_DATA",
           "不支援 Ultra Search, 且會在升級期間, 執行 rdbms/admin/wkremov.sql 升級之前移除. 如需保留 Ultra Search 資料, 請在升級前先執行手動冷備份."
            
       },

       {
           "ULTRASEARCH_DATA_SHORT",
           "不支援 Ultra Search" 
       },

       {
           "ULTRASEARCH_DATA_CAUSE",
           "資料庫中已存在 Ultra Search 資料"
       },

       {
           "ULTRASEARCH_DATA_ACTION",
           "選擇性備份 Ultra Search"
       },


       {
           "ULTRASEARCH_DATA_DETAIL",
           "若要驗證 Ultrasearch 資料是否存在, 請執行下列查詢: SELECT COUNT(*) FROM wksys.wk$instance"
       },

       {
           "VERSION_MISMATCH",
           "執行處理版本與字典版本不相符. 未將資料庫修正為發行版本時就可能發生此情況. 請先從來源 OracleHome/rdbms/admin/ 目錄執行 catpatch.sql, 再開始升級作業, 以解決此衝突."
       },

       {
           "VERSION_MISMATCH_SHORT",
           "執行處理版本與字典版本不相符"
       },

       {
           "OCM_USER_PRESENT",
           "\"ORACLE_OCM\" 使用者已存在於資料庫中.  這是一個 Oracle Configuration Manger 所使用的內部帳戶. Oracle 建議您先刪除此使用者, 再升級資料庫." 
       }, 
      
       {
           "OCM_USER_PRESENT_SHORT",
           "\"ORACLE_OCM\" 使用者已存在" 
       },

       {
            "OCM_USER_PRESENT_CAUSE", 
            "資料庫中已存在使用者 OCM" 
       },

       {
            "OCM_USER_PRESENT_ACTION",  
            "先從資料庫移除 OCM 使用者再進行升級"
       },

       {
            "OCM_USER_PRESENT_DETAIL", 
            "您的資料庫中已存在 OCM 內部帳戶, 應先刪除此帳戶再進行升級"
       },


      {
        "INVALID_WARNING_ID",
        "「資料庫升級輔助程式」無法識別部分的升級前檢查項目. 請先從來源 OracleHome/rdbms/admin 目錄執行 preupgrd.sql, 再開始升級作業, 以便識別這些檢查項目." 
      },


      {
        "PERCENT_PROGRESS",
        "{0} 完成 \n",
      },


      {
        "EM_PRESENT",
        "資料庫中已有 Enterprise Manager Database Control 儲存區域存在. 在版次 12.1 中, Enterprise Manager Database Control 儲存區域會在升級時移除. 若要節省升級時間, 可在升級前先執行下列動作: 從新的 Oracle 本位目錄複製 rdbms/admin/emremove.sql, 然後在已連線 AS DBA 時, 由 SYS 帳戶執行." 
      },

      {
        "EM_PRESENT_SHORT",
        "EM 儲存區域已存在"
      },
    
     {
        "EM_PRESENT_CAUSE",
        "已移除 Enterprise Manager Database Control 儲存區域"
     },

     {
        "EM_PRESENT_ACTION",
        "可以移轉 Enterprise Manager 資料"
     },

     {
        "EM_PRESENT_DETAIL",
        "可先移轉/移除 EM 資料庫資料再進行升級"
     },


     {
        "NACL_OBJECTS_EXIST",
        "資料庫包含物件相依於網路套裝程式的綱要.  請參閱 Oracle Database Upgrade Guide, 瞭解如何設定「網路 ACL」. USER ORACLE_OCM 具有相依物件." 
     },


     {
        "NACL_OBJECTS_EXIST_SHORT",
        "相依網路 ACL 存在"
     },

     {
        "NACL_OBJECTS_EXIST_CAUSE", 
        "資料庫包含物件相依於網路套裝程式的綱要."
     },

     {
        "NACL_OBJECTS_EXIST_ACTION",
        "請參閱 Upgrade Guide, 瞭解如何設定「網路 ACL」"
     },

     {
        "NACL_OBJECTS_EXIST_DETAIL",
        "請參閱 Upgrade Guide, 瞭解如何重新設定「網路 ACL」"
     }, 

     {
        "PURGE_RECYCLEBIN",
        "您的資源回收筒包含物件. 升級資料庫之前, 必須清空資源回收筒. 繼續升級之前, 請執行 \"PURGE DBA_RECYCLEBIN\" 命令." 
      },

      {
        "PURGE_RECYCLEBIN_CAUSE",
        "您的資源回收筒包含物件." 
      },

     {
        "PURGE_RECYCLEBIN_ACTION",
        "繼續升級之前請執行 \"PURGE DBA_RECYCLEBIN\" 命令."
     }, 

     {
        "PURGE_RECYCLEBIN_SHORT",
        "資源回收筒不是空的"
     }, 

     {
        "OLD_TIME_ZONES_EXIST",
        "資料庫使用舊的時區檔案版本. 升級後, 請使用 DBMS_DST 套裝程式修正資料庫時區檔案版本, 以記錄最新的時區檔案版本."
     }, 

     {
        "OLD_TIME_ZONES_EXIST_SHORT",
        "較舊的時區版本"
     }, 

     {
        "OLD_TIME_ZONES_EXIST_CAUSE",
        "必須更新您的時區檔案, 可於執行「升級」之後進行"
     }, 
     
     {
        "OLD_TIME_ZONES_EXIST_ACTION",  
        "在您的資料庫升級之後執行 dbms_dst 套裝程式"
     },
    

     {
        "OLD_TIME_ZONES_EXIST_DETAIL",  
        "在您的資料庫升級之後執行 dbms_dst 套裝程式"
     },



     {
        "NEW_TIME_ZONES_EXIST",  
        "資料庫目前使用的時區檔案版本比 Oracle 本位目錄還要新, 請修正 Oracle 本位目錄時區檔版本, 使其符合目前升級之資料庫的版本. 若未修正 Oracle 本位目錄, 將會中止升級."
     },

     {    "NEW_TIME_ZONES_EXIST_SHORT",
           "較新的時區版本"
     },

       {
            "NEW_TIME_ZONES_EXIST_CAUSE",
            "您的資料庫包含比新 Oracle 軟體時區檔案還新的時區檔案"
       },

       {
            "NEW_TIME_ZONES_EXIST_ACTION",  
            "將新的 Oracle 本位目錄時區檔案修正為與現有 Oracle Database 相等的時區檔案"
       },
       
       {
           "NEW_TIME_ZONES_EXIST_DETAIL", 
           "SELECT version from v$timezone_file"
       },

       {
           "REFRESHES_EXIST",
           "正在進行重新整理具體化視觀表. 請等到所有具體化視觀表都重新整理完畢後再開始進行升級."
       },

       {
           "REFRESHES_EXIST_SHORT",
           "具體化視觀表重新整理工作已存在"
       },

       {
           "REFRESHES_EXIST_CAUSE",
           "正在進行具體化視觀表重新整理" 
       },

       {
           "REFRESHES_EXIST_ACTION",
           "請確定完成重新整理再執行升級"
       },

       {
           "FILES_NEED_RECOVERY",
           "部分檔案需要進行媒體復原. 請確定沒有檔案需要進行媒體復原後再開始進行升級."
       },

       {
           "FILES_NEED_RECOVERY_SHORT",
           "檔案需要進行媒體復原"
       },

       {
           "FILES_NEED_RECOVERY_CAUSE",
           "有需要進行媒體復原的檔案"
       },

       {
           "FILES_NEED_RECOVERY_ACTION",
           "確定沒有檔案需要進行復原"
       },

       {
           "FILES_BACKUP_MODE",
           "部分檔案為備份模式. 請確定沒有檔案為備份模式後再開始進行升級."
       },

       {
           "FILES_BACKUP_MODE_SHORT",
           "備份模式的檔案"
       },

       {
           "FILES_BACKUP_MODE_CAUSE",
           "請確定沒有檔案為備份模式後再開始進行升級."
       },

       {
           "FILES_BACKUP_MODE_ACTION",
           "請確定沒有檔案為備份模式後再開始進行升級"
       },


       {
           "2PC_TXN_EXIST",
           "部分分散式異動仍未解析. 解析未處理的分散式異動後再開始進行升級."
       },


       {
           "2PC_TXN_EXIST_SHORT",
           "有未解析的分散式異動"
       },


       {
           "2PC_TXN_EXIST_CAUSE",
           "解析未處理的分散式異動後再開始進行升級"
       },

       {
           "2PC_TXN_EXIST_ACTION",
           "解析未處理的分散式異動後再開始進行升級"
       },

       {
           "SYNC_STANDBY_DB",
           "同步待命資料庫後再開始進行升級. 您的待命資料庫必須在升級前先進行同步."
       },

       {
           "SYNC_STANDBY_DB_SHORT",
           "同步待命資料庫"
       },

       {
           "SYNC_STANDBY_DB_CAUSE",
           "同步待命資料庫後再開始進行升級"
       },
       {
           "SYNC_STANDBY_DB_ACTION",
           "同步待命資料庫後再開始進行升級"
       },


       {
           "HIDDEN_PARAMS",
           "您的資料庫已定義隱藏的初始化參數. Oracle 建議在升級之前移除所有隱藏的初始化參數. 在升級過程中, 會自動移除這些參數."
       },

       {
           "HIDDEN_PARAMS_SHORT",
           "隱藏的參數"
       },

       {
           "NON_DEFAULT_EVENTS",
           "您的資料庫已設定 EVENT 或 _TRACE_EVENT 初始化參數. Oracle 建議在升級之前, 先複查任何已定義的事件. 在升級過程中, 會保留這些參數."
       },

       {
           "NON_DEFAULT_EVENTS_SHORT",
           "非預設事件"
       },

       {
           "GATHER_STATS",
           "Oracle 建議在升級資料庫之前, 先收集字典統計資料. 在升級資料庫之前, 請參考 Upgrade Guide 以取得收集統計資料的指示."
       },

       {
           "GATHER_STATS_SHORT",
           "收集統計資料"
       },

       {
        "DV_ENABLED_ERROR",
        "已在 Oracle 本位目錄 \"{0}\" 中啟用 Database Vault 選項.  升級之前必須先將此選項停用." 
       },

       {
        "OLS_DISABLED_ERROR",
        "您的資料庫具有 Oracle Label Security, 但是在新的 Oracle 本位目錄中並未啟用 Oracle Label Security 選項. 您必須重新連結 Oracle 二進位檔與 Oracle Label Security 選項, 否則升級將略過 Oracle Label Security 元件." 
      },

      {
         "UNDOTBS2_SPACE",
         "UNDOTBS2 表格空間中的空間 ( {0} 個位元組) 可能不足以執行升級, 建議您在呼叫 DBUA 之前, 先增加 UNDOTBS 表格空間的空間. 要繼續?"
      },

       {
        "REMOVE_DMSYS",
        "資料庫中有 DMSYS 綱要. 在執行升級之前, Oracle 建議您將 DMSYS 綱要及其相關物件從資料庫移除. 請參閱 Oracle Data Mining Administration Guide, 瞭解如何執行此作業." 
       },

       {
        "REMOVE_DMSYS_SHORT",
        "DMSYS 綱要已存在"
       },

       {
         "REMOVE_DMSYS_CAUSE", 
         "資料庫中已有 DMSYS 綱要存在."
       },

       {
        "REMOVE_DMSYS_ACTION", 
        "請參閱 Oracle Data Mining Administration Guide, 瞭解如何執行此作業"
       },

       {
          "DBMS_LDAP_DEPENDENCIES_EXIST",
          "資料庫包含物件相依於 DBMS_LDAP 套裝程式的綱要. 請參閱 Oracle Database Upgrade Guide, 瞭解如何設定「網路 ACL」."
       },

       {
          "DBMS_LDAP_DEPENDENCIES_EXIST_SHORT",
          "DBMS LDAP 相依性已存在" 
       },

       {
          "DBMS_LDAP_DEPENDENCIES_EXIST_CAUSE", 
          "資料庫包含物件相依於 DBMS_LDAP 套裝程式的綱要"
       },

       {
          "DBMS_LDAP_DEPENDENCIES_EXIST_ACTION",
          "請參閱 Upgrade Guide, 瞭解如何設定「網路 ACL」"
       }, 


       {
          "APPQOSSYS_USER_PRESENT",
          "資料庫中已存在使用者 APPQOSSYS. 這是「Oracle 應用程式服務品質管理」所使用的內部帳戶. 請先刪除此使用者再進行升級."  
       }, 

       {
          "APPQOSSYS_USER_PRESENT_SHORT",
          "資料庫中已存在使用者 APPQOSSYS"
       },

       {
           "APPQOSSYS_USER_PRESENT_CAUSE",
           "資料庫中已存在使用者 APPQOSSYS" 
       },

       {
           "APPQOSSYS_USER_PRESENT_ACTION",
           "從資料庫移除 APPQOSYS 使用者" 
       },
       {
           "APPQOSSYS_USER_PRESENT_DETAIL", 
           "資料庫中已有 APPQOSSYS 使用者存在. 這是內部帳戶且應先移除再升級您的資料庫"
       },       

       {
          "AUDSYS_USER_PRESENT",
          "資料庫中找到 AUDSYS 使用者. 這是一個「Oracle Database 稽核」所使用的內部帳戶. 請先刪除此使用者再進行升級."
       },

       {
          "AUDSYS_USER_PRESENT_SHORT",
          "資料庫中找到 AUDSYS 使用者."
       },

       {
           "AUDSYS_USER_PRESENT_CAUSE",
           "資料庫中找到 \"AUDSYS\" 使用者." 
       },

       {
           "AUDSYS_USER_PRESENT_ACTION",
           "BEGIN dbms_preup.AUDSYS_USER_PRESENT_fixup; END;"
       },

       {
           "AUDIT_ADMIN_ROLE_PRESENT",
           "資料庫中找到 \"AUDIT_ADMIN\" 角色. 這是一個 Oracle 定義的角色. 請先刪除此角色再進行升級."
       },

       {
           "AUDSYS_USER_PRESENT_DETAIL",  
           "若要刪除 \"AUDSYS\" 使用者, 請使用 DROP USER AUDSYS CASCADE 命令; 若要刪除 \"AUDSYS\" 角色, 請使用 DROP ROLE AUDSYS 命令"
       },

      {
           "AUDIT_ADMIN_ROLE_PRESENT_SHORT",
           "資料庫中找到 AUDIT_ADMIN 角色"
       },

       {
          "AUDIT_ADMIN_ROLE_PRESENT_CAUSE", 
          "資料庫中找到 \"AUDIT_ADMIN\" 角色." 
       },

       {
          "AUDIT_ADMIN_ROLE_PRESENT_ACTION", 
          "BEGIN dbms_preup.AAR_PRESENT_fixup; END;" 
       },

       {
          "AUDIT_ADMIN_ROLE_PRESENT_DETAIL",  
          "若要刪除 \"AUDIT_ADMIN\" 角色, 請使用 DROP ROLE AUDIT_ADMIN 命令; 若要刪除 \"AUDIT_ADMIN\" 使用者, 請使用 DROP USER AUDIT_ADMIN CASCADE 命令"
        },

       {
           "AUDIT_VIEWER",
           "資料庫中找到 \"AUDIT_VIEWER\" 角色. 這是一個 Oracle 定義的角色. 請先刪除此角色再進行升級."
       },

       {
            "AUDIT_VIEWER_SHORT",
            "資料庫中找到 AUDIT_VIEWER 角色."
       },

       {
            "AUDIT_VIEWER_CAUSE", 
            "資料庫中找到 \"AUDIT_VIEWER\" 角色." 
       },

       {
             "AUDIT_VIEWER_ACTION", 
             "BEGIN dbms_preup.AUDIT_VIEWER_fixup; END;"
       },

       {
             "AUDIT_VIEWER_DETAIL",  
             "若要刪除 \"AUDIT_VIEWER\" 角色, 請使用 DROP ROLE AUDIT_VIEWER 命令; 若要刪除 \"AUDIT_VIEWER\" 使用者, 請使用 DROP USER AUDIT_VIEWER CASCADE 命令"
       },


       {
          "DV_ENABLED",
          "此資料庫中已啟用 Oracle Database Vault. 自版次 12.1 起, 必須先停用 Database Vault 才可進行資料庫升級. 若要停用 Database Vault, 請以 Database Vault Administrator 身分登入並執行此作業: DVSYS.DBMS_MACAMD.DISABLE_DV()" 
       },

       {
          "DV_ENABLED_SHORT",
          "已啟用 Database Vault" 
       },

       {
          "DV_ENABLED_CAUSE",
          "已啟用 Database Vault 選項"
       },

       {
          "DV_ENABLED_ACTION",
          "先停用 Database Vault 選項再進行升級"
       },

       {
          "REMOTE_REDO",
          "不支援 REDO 組態. 您的 REDO 組態將重做資料的本機存檔之 LOG_ARCHIVE_DEST_10 的使用, 預設為復原區域, 且已一併定義 LOG_ARCHIVE_DEST_1 以供遠端使用. 重做資料的預設本機存檔使用 LOG_ARCHIVE_DEST_1. 由於無法使用 LOG_ARCHIVE_DEST_1, 因此您必須指定本機存檔的目的地." 
       },

       {
          "REMOTE_REDO_SHORT",
          "指定本機存檔的目的地" 
       },

       {
          "REMOTE_REDO_CAUSE",
          "由於無法使用 LOG_ARCHIVE_DEST_1, 因此您必須指定本機存檔的目的地"
       },

       {
          "REMOTE_REDO_ACTION",
          "BEGIN dbms_preup.REMOTE_REDO_fixup; END;"
       },

       {
          "REMOTE_REDO_DETAIL",
          "由於無法使用 LOG_ARCHIVE_DEST_1, 因此您必須指定本機存檔的目的地" 
       },

       {
          "ORDIMAGEINDEX_SHORT",
          "Ordsys.OrdImageIndiex 已在使用中" 
       },

       {
          "ORDIMAGEINDEX",
          "Ordsys.OrdImageIndiex 已在使用中. 不再支援先前已不再使用的 Oracle Multimedia 映像檔網域索引 ORDSYS.OrdImageIndex, 且已將之從 Oracle Database 12c 中移除"
       },

       {
          "ORDIMAGEINDEX_CAUSE", 
          "Ordsys.OrdImageIndex 已在使用中" 
       },

       {
          "ORDIMAGEINDEX_ACTION", 
          "已清除映像檔, 這是升級處理作業的一部分"
       },

       {
          "ENABLED_INDEXES_TBL",
          "資料庫中已有表格 sys.enabled$indexes 存在. 請先刪除表格 sys.enabled$indexes 再升級資料庫."
       },

       {
          "ENABLED_INDEXES_TBL_SHORT",
          "資料庫中已有表格 sys.enabled$indexes 存在" 
       },

       {
          "ENABLED_INDEXES_TBL_CAUSE",
          "資料庫中已有表格 sys.enabled$indexes 存在"
       },

       {
          "ENABLED_INDEXES_TBL_ACTION",
          "先刪除表格再進行升級"
       },

       {
          "ENABLED_INDEXES_TBL_DETAIL",
          "若要檢視是否執行啟用的索引, 請執行下列查詢: SELECT COUNT(1) FROM SYS.ENABLED$INDEXES"
       },

       {
          "INVALID_LOG_ARCHIVE_FORMAT",
          "必須更新 log_archive_format. log_archive_format 其格式字串中需要有 %r 格式限定字元. 您目前的設定值為: log_archive_format='%t_%s_%r.dbf'.「存檔日誌記錄」目前為 OFF 狀態, 但若無法將 %r 新增至格式字串, 將仍無法啟動已升級的資料庫." 
       },

       {
          "INVALID_LOG_ARCHIVE_FORMAT_SHORT",
          "日誌存檔格式無效"
       },

       {
          "INVALID_LOG_ARCHIVE_FORMAT_CAUSE",
          "log_archive_format 無效"
       },

       {
          "INVALID_LOG_ARCHIVE_FORMAT_ACTION",
          "將您的初始化參數更新為有效的值."
       },

       {
          "SYS_DEFAULT_TABLESPACE",
          "已經更改 SYS 和 SYSTEM 綱要預設表格空間. 升級您的資料庫之前, 請確認 SYS 和 SYSTEM 綱要預設表格空間均為 SYSTEM. 使用: BEGIN dbms_preup.SYS_DEF_TABLESPACE_fixup;END;"
       },

       {
          "SYS_DEFAULT_TABLESPACE_SHORT",
          "SYSTEM 表格空間目前已不再是預設的表格空間" 
       },

       {
          "SYS_DEFAULT_TABLESPACE_CAUSE",
          "已經更改 SYSTEM 或 SYS 綱要, 因此更改了它們的預設表格空間"
       },

       {
          "SYS_DEFAULT_TABLESPACE_ACTION",
          "BEGIN dbms_preup.SYS_DEF_TABLESPACE_fixup; END;"
       },

       {
          "OLS_SYS_MOVE",
          "為了讓更新時的停止工作時間減到最少, 必須先執行新 Oracle 本位目錄的必要 OLS 前置處理命令檔 \"rdbms/admin/olspreupgrade.sql\", 再進行升級."
       },

       {
          "OLS_SYS_MOVE_SHORT",
          "執行 OLS 前置處理命令檔"
       },
      {
          "OLS_SYS_MOVE_CAUSE",
          "在 12c 版本中, aud$ 內的 OLS 相關稽核資料已從 SYSTEM 綱要移至 SYS 綱要. 必須先執行此前置處理步驟再進行升級, 以便將實際升級時間減到最少."
       },

       {
          "OLS_SYS_MOVE_ACTION",
          "從新的 Oracle 本位目錄複製 rdbms/admin/olspreupgrade.sql, 並使用 SYS 帳戶執行."
       },

       {
          "OLS_SYS_MOVE_DETAIL",
          "olspreupgrade.sql 命令檔會在 SYS 綱要中建立暫時表格 PREUPG_AUD$, 並將 SYSTEM.aud$ 記錄移至 SYS.PREUPG_AUD$. 請參閱 Oracle Database Upgrade Guide 瞭解如何對已啟用 Database Vault 的資料庫執行此命令檔的詳細資訊."
       },

       {
          "AWR_DBIDS_PRESENT",
          "在 AWR 中發現非作用中的 DBID. AWR 中的非作用中 DBID 在升級之後可能需要額外的更新."
       },

       {
          "AWR_DBIDS_PRESENT_SHORT",
          "在 AWR 中發現非作用中的 DBID."
       }, 

       {
          "AWR_DBIDS_PRESENT_CAUSE",
          "在 AWR 中發現非作用中的 DBID."
       }, 

       {
          "AWR_DBIDS_PRESENT_ACTION",
          "AWR 中的非作用中 DBID 在升級之後可能需要額外的更新."
       }, 

       {
          "AWR_DBIDS_PRESENT_DETAIL",
          "若要更新 AWR 中的非作用中 DBID, 請以 SYSDBA 身分執行 awrupd12.sql 命令檔."
       }, 

       {
          "INVALID_USR_TABLEDATA",
          "資料庫包含尚未升級的使用者表格資料. 若在升級表格資料之前升級資料庫, 可能會導致資料遺失."
       },

       {
          "INVALID_USR_TABLEDATA_SHORT",
          "資料庫包含尚未升級的使用者表格資料."
       },

       {
          "INVALID_USR_TABLEDATA_CAUSE",
          "在資料庫中發現無效的使用者表格資料."
       },

       {
          "INVALID_USR_TABLEDATA_ACTION",
          "請複查現有的資料, 並且在升級之前使用 \"ALTER TABLE .. UPGRADE INCLUDING DATA\"."
       },

       {
          "INVALID_USR_TABLEDATA_DETAIL",
          "在升級之前使用 \"ALTER TABLE ... UPGRADE INCLUDING DATA\"."
       },

       {
          "INVALID_SYS_TABLEDATA",
          "資料庫包含尚未升級的表格資料. 若在升級表格資料之前繼續進行升級, 可能會導致資料遺失."
       },

       {
          "INVALID_SYS_TABLEDATA_SHORT",
          "在資料庫中發現無效的表格資料"
       },

       {
          "INVALID_SYS_TABLEDATA_CAUSE",
          "在資料庫中發現無效的表格資料"
       },

       {
          "INVALID_SYS_TABLEDATA_ACTION",
          "請複查現有的資料, 並且在升級之前使用 \"ALTER TABLE .. UPGRADE INCLUDING DATA\"."
       },

       {
          "INVALID_SYS_TABLEDATA_DETAIL",
          "在升級之前使用 \"ALTER TABLE ... UPGRADE INCLUDING DATA\"."
       },

       {
          "EXF_RUL_EXIST",
          "資料庫中存在「表示式篩選 (EXF)」或 Rules Manager (RUL). 12.1 中不支援表示式篩選 (EXF) 和 Rules Manager (RUL). 將在進行升級時移除表示式篩選 (EXF) 和 Rules Manager (RUL)." 
       },
       {
          "EXF_RUL_EXIST_SHORT", 
          "資料庫中存在「表示式篩選 (EXF)」或 Rules Manager (RUL)."
       },

       {
          "EXF_RUL_EXIST_CAUSE", 
          "資料庫中存在「表示式篩選 (EXF)」或 Rules Manager (RUL). 12.1 中不支援表示式篩選 (EXF) 和 Rules Manager (RUL). 將在進行升級時移除表示式篩選 (EXF) 和 Rules Manager (RUL)." 
       },
  
       {
          "EXF_RUL_EXIST_ACTION", 
          "若要在升級之前刪除 EXF 和 RUL, 請執行 rdbms/admin/catnoexf.sql 和 rdbms/admin/catnorul.sql 命令檔."
       },

       {
          "EXF_RUL_EXIST_DETAIL", 
          "若要在升級之前刪除 EXF 和 RUL, 請執行 rdbms/admin/catnoexf.sql 和 rdbms/admin/catnorul.sql 命令檔."
       },

       {
          "JOB_QUEUE_PROCESS", 
          "JOB_QUEUE_PROCESSES 值必須設為預設值或更新成大於 64 的值, 否則升級後將會影響 utlrp.sql 的執行."
      },
      {
           "JOB_QUEUE_PROCESS_SHORT", 
           "必須更新 JOB_QUEUE_PROCESSES 值."
       },
       {
           "JOB_QUEUE_PROCESS_CAUSE", 
           "JOB_QUEUE_PROCESSES 參數設定可能會影響 utlrp.sql 的執行."
       },   
        
      {   
          "JOB_QUEUE_PROCESS_ACTION",  
          "請移除 JOB_QUEUE_PROCESSES 參數設定, 或者將其設為大於 64 的值."
      },
 
      {   
         "JOB_QUEUE_PROCESS_DETAIL",
          "必須移除 JOB_QUEUE_PROCESSES, 或者將其更新成大於 64 的值."
      },



       {   "RDBMS_UTILITY_CHECK_SHORT",
            "升級前工具檢查"
       },

       {   "RDBMS_UTILITY_CHECK_SUCCESS",
           "找不到警告或錯誤."
       },
       {   "COMPONENT_SCRIPTS_AVAIL_CHECK_SHORT",
           "元件命令檔可用性"
       },

       {   "COMPONENT_SCRIPTS_AVAIL_CHECK_SUCCESS",
           "所有元件升級命令檔都已存在."
       },

       {   "RDBMS_UTILITY_RUN_ERROR",
           "執行升級前工具時發生錯誤."
       },

      {    "RDBMS_UPGRADE_SCRIPT_NOT_PRESENT",
           "遺漏升級 SQL 命令檔 {0}."
      },

      {    "RDBMS_UPGRADE_SCRIPT_NOT_PRESENT_SHORT",
           "升級 SQL 命令檔可用性"
      },

      {    "DATABASE_READ_ONLY_SHORT",
           "唯讀模式"
      },

      {    "DATABASE_READ_ONLY",
           "資料庫是在唯讀模式開啟. 請先確認資料庫是否可以在讀取/寫入模式重新開啟, 再繼續實際進行升級."
      },

      {    "RAC_UPGRADE_CHECK_VER_NOT_MATCH",
           "資料庫資源版本 {0} 與來源 Oracle 本位目錄版本 {1} 不相符."
      },

      {    "RAC_UPGRADE_CHECK_VER_SUCCEED",
           "資料庫資源版本檢查成功."
      },

      {    "RAC_UPGRADE_CHECK_NO_RSC",
           "沒有與資料庫相關的 CRS 資源."
      },

      {    "RAC_UPGRADE_CHECK_NOT_SUPPORTED_VER",
           "不支援從版本 {0} 升級."
      },

      {    "RAC_UPGRADE_CHECK_NODE_ERROR",
           "驗證 RAC 資料庫節點時發生錯誤."
      },

      {    "RAC_UPGRADE_CHECK_NODE_SUCCEED",
           "RAC 資料庫的節點驗證成功."
      },

      {    "RAC_UPGRADE_CHECK_NO_LOCAL_SID",
           "RAC 資料庫沒有本機執行處理."
      },

      {    "RAC_UPGRADE_CHECK_LOCAL_SID_SUCCEED",
           "已驗證 RAC 資料庫的本機執行處理組態."
      },

      {    "RAC_UPGRADE_CHECK_USER_EQUIV_ERR",
           "使用者等化錯誤: {0}"
      },

      {    "RAC_UPGRADE_CHECK_USER_EQUIV_SUCCEED",
           "使用者等化驗證成功."
      },

      {    "RAC_UPGRADE_CHECK_CANNOT_START_RACDB",
           "無法啟動 RAC 資料庫或其執行處理: {0}"
      },

      {    "RAC_UPGRADE_CHECK_RACDB_STARTED",
           "RAC 資料庫與其執行處理正在執行."
      },

      {    "RAC_UPGRADE_CHECK_SHORT",
           "RAC 資料庫升級檢查"
      },

      {
           "UNEXPECTED_ERROR",
           "無法執行作業, 因為發生未預期錯誤: {0}"
      },

      {
           "DB_UPGRADABLE_STATUS_CHECK_SHORT",
           "來源資料庫可升級狀態檢查"
      },
      {
           "DB_UPGRADABLE_STATUS_CHECK_PASSED",
           "已通過來源資料庫可升級狀態檢查."
      },
      {
           "ERROR_UNSUPPORTED_SOURCE_VERSION",
           "不支援從資料庫版本 {0} 升級. 支援的版本為 10.2.0.5、11.1.0.7、11.2.0.2、11.2.0.3 或更新版本."
      },
      {
           "ERROR_BACKUP_RUNNING",
           "無法升級資料庫, 因為資料庫備份正在進行或擱置中."
      },
      {
           "ERROR_UPGRADE_RUNNING",
           "無法升級資料庫, 因它處於 \"Open Migrate\" 狀態. 可能正在進行資料庫升級或降級."
      },
      {
           "UPGRADE_STORAGE_CHECK_SHORT",
           "升級儲存資訊"
      },
      {
           "UPGRADE_STORAGE_CHECK_SELECT_DB_ERROR",
           "無法設定選取的資料庫."
      },
      {
           "UPGRADE_STORAGE_CHECK_INIT_ERROR",
           "無法起始 CompManager."
      },
      {
           "UPGRADE_STORAGE_CHECK_XML_ERROR",
           "沒有 upgrade.xml 檔案."
      },
      {
           "UPGRADE_STORAGE_CHECK_SPACEUSAGE_ERROR",
           "未產生 SpaceUsage.txt 檔案."
      },
      {
           "DB_OPTION_CHECK_SHORT",
           "資料庫選項檢查"
      },
      {

           "DB_OPTION_CHECK_OLS_DISABLED_ERROR",
           "您的資料庫具有 Oracle Label Security, 但是在新的 Oracle 本位目錄中並未啟用 Oracle Label Security 選項. 您必須重新連結 Oracle 二進位檔與 Oracle Label Security 選項, 否則升級將略過 Oracle Label Security 元件."
      },
      {

           "DB_OPTION_CHECK_OLS_SUCCEED",
           "Oracle Label Security 檢查成功."
      },
      {

           "DB_OPTION_CHECK_OLS_FOR_DV_ERROR",
           "此資料庫設定了 Database Vault. 若要升級此資料庫, 必須在新的 Oracle 本位目錄啟用 Oracle Label Security. 在升級資料庫之前, 請在新的 Oracle 本位目錄啟用 Label Security."
      },
      {

           "DB_OPTION_CHECK_DV_ENABLED_ERROR",
           "Oracle 本位目錄 \"{0}\" 已啟用 Database Vault 選項.  在升級之前, 必須停用此選項. 您可以在升級之後啟用 Database Vault 選項."
      },
      {

           "DB_OPTION_CHECK_DV_SUCCEED",
           "Database Vault 檢查成功."
      },
      {
           "DIAG_DEST_CHECK_SHORT",
           "診斷目的地檢查"
      },
      {
           "DEFAULT_ADR_INFO_SHORT",
           "預設診斷目的地資訊"
      },

      
      {
           "AUDIT_DEST_CHECK_SHORT",
           "稽核目的地檢查"
      },

      {
           "DEFAULT_AUDIT_INFO_SHORT",
           "預設稽核目的地資訊"
      },

      {
           "LABEL_AUDITDEST",
           "稽核檔案目的地"
      },

      {
           "LABEL_DIAGDEST",
           "診斷目的地"
      },

      {
           "SPECIFY_ABSOLUTE_PATH",
           "指定的路徑 \"{0}\" 為相對路徑. 請指定絕對路徑"
      },

      {
           "DIRECTORY_DATAFILELOC_NOT_WRITABLE",
           "無法寫入 \"{0}\""
      },

      {
           "DATAFILELOC_NOT_DIRECTORY",
           "\"{0}\" 不是一個目錄"
      },

      {
           "CUSTOM_SCRIPTS_CHECK_SHORT",
           "自訂命令檔檢查"
      },

      {
           "SCRIPTS_DO_NOT_EXIST",
           "自訂命令檔 \"{0}\" 不存在或不是一個檔案."
      },

      {
           "ORACLE_HOME_OWNER_CHECK_SHORT",
           "Oracle 本位目錄擁有者檢查"
      },

      {
           "ORACLE_HOME_OWNER_CHECK_SUCCEED",
           "Oracle 本位目錄擁有者檢查成功."
      },

      {
           "ASM_UPG_FEASIBLE_CHK_SHORT",
           "ASM 升級可行性檢查"
      },

      {
           "ASM_UPG_FEASIBLE_CHK_SUCCEED",
           "ASM 升級可行性檢查成功."
      },

      {
           "NOT_ASM_DB",
           "資料庫未使用 ASM 儲存."
      },

      {
           "SUPPORTED_VERSION_CHECK_SHORT",
           "支援的升級版本檢查"
      },

      {
           "SUPPORTED_VERSION_CHECK_SUCCEED",
           "支援的升級版本檢查成功."
      },

      {
           "DB_RESTORE_BACKUP_START",
           "資料庫升級失敗. 請從開始升級前所做的備份回復資料庫, 並回復組態變更."
      },

      {
           "DB_RESTORE_BACKUP_END",
           "已順利從備份回復資料庫, 並已回復組態變更."
      },

      {
           "DB_RESTORE_SETTINGS_START",
           "資料庫升級失敗. 正在回復升級嘗試期間所做的組態變更."
      },

      {
           "DB_RESTORE_SETTINGS_END",
           "已順利回復組態變更."
      },

      {
           "DB_RESTORE_FAILED",
           "回復作業失敗."
      },

      {
           "SPACE_USAGE_SUMMARY",
           "空間使用摘要"
      },

      {
           "SPACE_USAGE_REASON_UPGRADE",
           "空間使用原因:  升級"
      },

      {
           "SPACE_USAGE_TABLESPACE_NAME",
           "表格空間名稱:"
      },

      {
           "SPACE_USAGE_ADDITIONAL_SPACE",
           "額外所需空間:  "
      },

      {
           "SPACE_USAGE_DATAFILE",
           "資料檔:  "
      },

      {
           "SPACE_USAGE_DATAFILE_SIZE",
           "資料檔上的允許空間上限:  "
      },

      {
           "SPACE_USAGE_BACKUP_LOCATION",
           "空間使用原因:  備份 "
      },

      {
           "SPACE_USAGE_DIRECTORY",
           "目錄:  "
      },

      {
           "SPACE_USAGE_REQUIRED_SPACE",
           "所需空間:  "
      },

      {
           "SPACE_USAGE_DISK_SUMMARY",
           "磁碟空間使用摘要"
      },

      {
           "SPACE_USAGE_UNIT_MB",
           " MB"
      },

      {
           "SPACE_USAGE_AUTOEXTENSIBLE_ON_MSG",
           "這些資料檔的可自動擴充不應為 ON 的狀態"
      },

      {
           "SPACE_USAGE_ADDITIONAL_SPACE_MSG",
           "額外所需空間超過這些資料檔的允許空間上限"
      },

      {
           "SPACE_USAGE_ERROR_MESSAGE_COMMON",
           "您沒有足夠的表格空間可用空間或足夠的磁碟空間, 無法完成升級."
      },

      {
           "SPACE_USAGE_LOG_DIRECTORY",
           "空間使用原因: 日誌和追蹤檔案"
      },

      {
           "SPACE_USAGE_AUTOEXTENSIBLE_YES",
           "可自動擴充:  是"
      },

      {
           "SPACE_USAGE_AUTOEXTENSIBLE_NO",
           "可自動擴充:  否"
      },

      {
           "SPACE_USAGE_FRA",
           "空間使用原因: 存檔日誌和倒溯日誌"
      },


      {
           "SPACE_USAGE_FRA_DEST",
           "快速復原區域:"
      },


      {
           "SPACE_USAGE_ARCHIVE_DEST",
           "存檔日誌目的地:"
      },
      {
           "SPACE_USAGE_ERROR_MESSAGE_COMMON2",
           "可用的磁碟空間不足, 無法儲存升級時所產生的存檔日誌和倒溯日誌."
      },

      {
           "SPACE_USAGE_REQUIRED_SPACE2",
           "預估所需空間:"
      },

      {
           "SPACE_USAGE_FRA_SIZE_MESSAGE",
           "復原區域大小低於升級時所產生之存檔日誌和倒溯日誌所需的大小. 所需大小為 {0}, 實際大小為 {1}"
      },

      {
           "SPACE_USAGE_FRA_SUMMARY",
           "存檔日誌和倒溯日誌空間使用摘要"
      },
      {
           "NEW_UPGRADE_STORAGE_CHECK_SHORT",
           "升級儲存檢查"
      }

    };
}
