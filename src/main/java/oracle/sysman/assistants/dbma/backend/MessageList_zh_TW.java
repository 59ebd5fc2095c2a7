/*
 * Supplies Traditional Chinese (zh_TW) text for a message bundle. Each message is stored under a
 * string key and covers usage help, prompts, errors and progress lines for database upgrade and
 * move work. The class extends java.util.ListResourceBundle, so its only job is to hand over one
 * static key/value table through getContents. ResourceBundle then loads that table lazily on the
 * first lookup and answers getString or getObject calls from it. A key missing here falls through
 * to whatever parent bundle ResourceBundle has linked in. Placeholders such as {0} are left
 * unfilled for the caller to supply.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix lets ResourceBundle.getBundle choose this class for the zh_TW locale when it
 * searches the MessageList family. That search tries MessageList_zh_TW, then MessageList_zh, then
 * MessageList, and links the less specific bundles that exist as parents. Any key this table lacks
 * is looked up in those parents in turn. If no bundle in the chain has the key, getString throws
 * MissingResourceException. The key set must stay in step with the other bundles of the family,
 * because callers ask for messages by key string only.
 */
public class MessageList_zh_TW extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle builds the bundle through reflection, so this class must keep a
   * public no-argument constructor. Removing it, or making it non-public, would make bundle
   * loading skip or fail for this locale. The constructor holds no state, because all the data
   * sits in the static contents table.
   */
  public MessageList_zh_TW()
  {
  }

  /**
   * The ListResourceBundle base class calls this method once, on the first key lookup, and copies
   * every pair into its own lookup map. Later getString and getObject calls read from that map,
   * not from this method. Each row must be a two-element array whose first element is a String
   * key. While loading, ListResourceBundle throws NullPointerException if any key or value is
   * null. If a key appears twice, the later row replaces the earlier one in the map.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, not a copy. This works because the base class reads the
    // rows only while it builds its lookup map on first use.
    return contents;
  }

  /**
   * Each row pairs a lookup key with its localized text. Every value is a String, so callers can
   * use getString, which would throw ClassCastException on a non-String value. Keys are matched
   * exactly and are case-sensitive, so they must be used as spelled, including EXMAPLE_USAGE and
   * SILENT_EXMAPLE_USAGE. Within values, {0} to {4} are positional argument slots, and the order
   * of the words may reorder them. For example, AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE shows {1}
   * (the tablespace) before {0} (the space needed). INSUFFICIENT_SPACE_BY_DISKGROUP with "DATA",
   * 500, 200 reads: group DATA needs at least 500 MB but has 200 MB free. The \n and \t escapes
   * become line breaks and tabs in the output.
   */
  static final Object contents[][] =
  {
    {
      "USAGE_TEXT",
      "請參考 Oracle Database Upgrade Guide 瞭解詳細資訊.\n下列是可能的命令:"
    }
    ,
    {
      "SID_CMD_DESC",
      "指定系統 ID"
    }
    ,
    {
      "SID_CMD_DESC_RAC",
      "指定資料庫名稱"
    }
    ,
    {
      "BACKUP_LOCATION_DESC",
      "開始升級之前, 請先指定備份您資料庫的目錄."
    }
    ,
    {
      "CUSTOM_SCRIPTS_DESC",
      "指定使用逗號區隔的 SQL 命令檔及其完整路徑名稱清單. 系統將會在升級結束時執行這些命令檔."
    }
    ,
    {
      "PRE_UPG_CUSTOM_SCRIPTS_DESC",
      "指定使用逗號區隔的 SQL 命令檔及其完整路徑名稱清單. 系統將會在升級前執行這些命令檔."
    }
    ,
    {
      "INITPARAM_VALUE_DESC",
      "指定逗號分隔的初始參數值清單, 格式為 name=value,name=value."
    }
    ,
    {
      "GUARANTEED_RESTORE_POINT_EXISTS",
      "資料庫正以存檔日誌模式執行, 並至少啟用一個保證的回復點. 請確認存檔日誌位置具有足夠的空間."
    }
    ,
    {
      "DIRECTORY_INVALID",
      "您輸入的備份位置無效."
    }
    ,
    {
      "DETAILED_SQLSCRIPT_LOG_CMD_DESC",
      "此命令會停止產生在升級作業期間執行之 SQL 命令檔的詳細日誌. 此命令預設為啟用. 若要產生日誌, 請勿指定此命令."
    }
    ,
    {
      "EXMAPLE_USAGE",
      "例如, 下列命令會選取 \"{0}\" 資料庫進行升級:\n    {1}"
    }
    ,
    {
      "SILENT_EXMAPLE_USAGE",
      "例如, 下列命令會以安靜模式 (Silent Mode) 升級 \"{0}\" 資料庫:\n    {1}"
    }
    ,
    {
      "HELP_USAGE",
      "顯示此用法說明."
    }
    ,
    {
      "INVALID_COMMAND",
      "{0} 是無效的命令行引數."
    }
    ,
    {
      "VALUE_OF_ARG_NOT_SUPPLIED",
      "未提供命令行引數 \"{0}\" 的值. 沒有此引數值就無法繼續."
    }
    ,
    {
      "NO_ORACLE_HOME_FOR_SID",
      "找不到資料庫 \"{0}\" 的 ORACLE_HOME"
    }
    ,
    {
      "NO_SID",
      "未提供要進行升級的資料庫."
    }
    ,
    {
      "NO_OS_AUTHENTICATION",
      "您沒有作業系統認證. 執行「輔助程式」的使用者必須要有 SYSDBA 系統權限."
    }
    ,
    {
      "NO_SYS_USERNAME",
      "指定具有 SYSDBA 權限的使用者名稱."
    }
    ,
    {
      "NO_SYS_PASSWORD",
      "指定具有 SYSDBA 權限的使用者密碼."
    }
    ,
    {
      "MIG_ERRORS",
      "執行 {0} 時發生下列錯誤:"
    }
    ,
    {
      "MIG_UTILITY_NAME",
      "移轉公用程式"
    }
    ,
    {
      "INIT_FAILED",
      "「資料庫升級輔助程式」無法偵測這個「Oracle 安裝」的選項. \n{0}\n由於此失敗, 無法繼續升級."
    }
    ,
    {
      "MIGRATION_FAILED_DUE_TO",
      "執行步驟 \"{0}\" 時升級失敗"
    }
    ,
    {
      "SKIPPING_STEP_MSG",
      "將略過升級程序中的第 \"{0}\" 個步驟."
    }
    ,
    {
      "STEP_ERROR",
      "發生上述錯誤, 升級步驟 \"{0}\" 無法繼續. 是要忽略這項錯誤, 略過此升級步驟, 或中止升級所有的元件?"
    }
    ,
    {
      "SILENT_LOG_FILE",
      "請查看日誌檔 \"{0}\" 瞭解升級詳細資訊.\n"
    }
    ,
    {
      "LOGS_LOCATION",
      "升級作業的日誌檔位於: {0} \n"
    }
    ,
    {
      "CHECK_LOGS_LOCATION",
      "升級作業失敗. 請查看升級作業的日誌檔, 其位置在: {0} \n"
    }
    ,
    {
      "MIGRATION_OPERATION_MESSAGE",
      "將資料庫 {0} 從 Oracle Database 版本 {1} ({2}) 升級至 Oracle Database 版本 {3} ({4})."
    }
    ,
    {
      "MIGRATION_OPERATION_NAME",
      "Oracle Database 升級"
    }
    ,
    {
      "ASM_MIGRATION_OPERATION_MESSAGE",
      "將 ASM \"{0}\" 從 Oracle 版本 \"{1}\" (\"{2}\") 升級為 Oracle 版本 \"{3}\" (\"{4}\")."
    }
    ,
    {
      "ASM_MIGRATION_OPERATION_NAME",
      "Oracle ASM 升級"
    }
    ,
    {
      "MIGRATION_COMPLETION_MESSAGE",
      "升級完成. 請按一下「確定」查看升級結果."
    }
    ,
    {
      "NOTHING_TO_MIGRATE",
      "已經升級安裝在 Oracle 本位目錄 \"{1}\" 之資料庫 \"{0}\" 的所有元件. 請選取另一個「資料庫」來執行升級."
    }
    ,
    {
      "CANNOT_CREATE_SUMMARY_LOG",
      "無法建立升級摘要 \"{0}\" 的日誌檔. 要繼續?"
    }
    ,
    {
      "CANNOT_WRITE_TO_SUMMARY_LOG",
      "無法將訊息 \n\t\"{0}\"\n 寫入升級摘要日誌檔 \"{1}\". 要繼續?"
    }
    ,
    {
      "SUMM_MIG_START_MESSAGE",
      "\n名稱: {0}\n日誌檔: {1}"
    }
    ,
    {
      "SUMM_MIG_ERROR_IGNORE_MESSAGE",
      "忽略的錯誤: {0}"
    }
    ,
    {
      "SUMM_MSG_COMP_SKIPPED",
      "發生下列錯誤, 元件已被略過:\n{0}"
    }
    ,
    {
      "SUMM_MSG_COMP_ABORT",
      "發生下列錯誤, 升級已經中止:\n{0}"
    }
    ,
    {
      "DEP_COMP_NOT_PRESENT",
      "元件 \"{1}\" 的相依性元件 \"{0}\" 不明. 請在指定升級組態檔中的元件之前先指定元件的所有相依性元件."
    }
    ,
    {
      "BACKUP_FAILURE",
      "無法產生資料庫備份."
    }
    ,
    {
      "UPGRADE_TZ_FAILURE",
      "無法升級資料庫的時區版本和 TIMESTAMP WITH TIME ZONE 資料."
    }
    ,
    {
      "BACKUPDIR_NOT_CREATED",
      "無法建立備份目錄."
    }
    ,
    {
      "INSUFFICIENT_BACKUP_SPACE",
      "執行備份的磁碟空間不足. {1} 上至少要有 {0} KB. 請選擇其他位置或在磁碟上整理出足夠的可用空間."
    }
    ,
    {
      "COMP_SKIPPED_DUE_DEP",
      "必要的元件 \"{0}\" 已被略過, 因此也略過此元件."
    }
    ,
    {
      "DATAFILE",
      "資料檔:"
    }
    ,
    {
      "MAXSIZE",
      "大小上限:"
    }
    ,
    {
      "NEW_MAXSIZE",
      "新的大小上限:"
    }
    ,
    {
      "NOT_ENOUGH_TBS_SPACE",
      "{0} 表格空間另外需要 {1} 的可用空間才能升級. 請提供要求的可用空間以繼續進行升級."
    }
    ,
    {
      "AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE",
      "{1} 表格空間另外需要 {0} 的可用空間才能升級. 此表格空間中的下列資料檔是為自動擴充設定的:\n{2}\n資料檔的自動擴充屬性符合空間需求. 請按一下「繼續」, 或提供要求的可用空間後按「重試」."
    }
    ,
    {
      "CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE",
      "{1} 表格空間另外需要 {0} 的可用空間才能升級. 此表格空間中的下列資料檔可以使用新的大小上限重新設定:\n{2}\n資料檔的自動擴充屬性將符合空間需求. 請按一下「繼續」進行此變更, 或提供要求的可用空間後按「重試」."
    }
    ,
    {
      "CAN_AUTOEXTEND_TBS_DF_TO_SATISFY_REQ_SPACE",
      "{1} 表格空間另外需要 {0} 的可用空間才能升級. 此表格空間中的下列資料檔可以為自動擴充重新設定:\n{2}\n資料檔的自動擴充屬性將符合空間需求. 請按一下「繼續」進行此變更, 或提供要求的可用空間後按「重試」."
    }
    ,
    {
      "ADD_SPACE_FOR_ROLLBACK_SEG",
      "{0} 倒回區段另外需要 {1} 的可用空間才能升級. 可以將倒回區段之 \"Next\" 儲存屬性的目前值 {3} 增加到 {2}. 此變更將符合空間需求. 請按一下「繼續」進行此變更, 或增加倒回區段的大小後按「重試」."
    }
    ,
    {
      "DBSNMP_PASSWORD_PROMPT",
      "輸入 DBSNMP 使用者密碼: "
    }
    ,
    {
      "SYSMAN_PASSWORD_PROMPT",
      "輸入 SYSMAN 使用者密碼: "
    }
    ,
    {
      "SYSDBA_PASSWORD_PROMPT",
      "輸入 SYSDBA 使用者密碼: "
    }
    ,
    {
      "ASMSYS_PASSWORD_PROMPT",
      "輸入 ASMSNMP 使用者密碼: "
    }
    ,
    {
      "HOSTUSER_PASSWORD_PROMPT",
      "輸入作業系統使用者密碼: "
    }
    ,
    {
      "APEXADMIN_PASSWORD_PROMPT",
      "輸入 Application Express 管理員密碼: "
    }
    ,
    {
      "DBUA_LAUNCH_FROM_HUB",
      "在 Flex Cluster 環境中, 只能從 HUB 節點呼叫「資料庫升級輔助程式」."
    }
    ,
    {
      "CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG",
      "{0} 倒回區段另外需要 {1} 的可用空間才能升級. 請提供要求的可用空間以繼續進行升級."
    }
    ,
    {
      "NOT_ENOUGH_FREE_DISK_SPACE",
      "資料庫在進行升級時預估會增加 {0}MB. 您沒有完成升級所需的足夠可用磁碟空間. 仍然要繼續升級?"
    }
    ,
    {
      "INSUFFICIENT_DISK_SPACE",
      "可用磁碟空間不足, 無法升級資料庫."
    }
    ,
    {
      "INSUFFICIENT_SPACE_BY_DISKGROUP",
      "您在磁碟群組 {0} 至少要有 {1} MB 的空間, 您只有 {2} MB 的可用空間."
    }
    ,
    {
      "ASK_MORE_DISKGROUP_SPACE",
      "請新增其他儲存至磁碟群組."
    }
    ,
    {
      "FAILED_ADD_SPACE_FOR_ROLLBACK_SEG",
      "無法新增 {0} 倒回區段. 它另外需要 {1} 的可用空間才能升級. 請提供要求的可用空間以繼續進行升級."
    }
    ,
    {
      "POST_STEP_ERROR",
      "此訊息稍後可從升級摘要存取."
    }
    ,
    {
      "POST_MIG_SYS_RESOURCE_ERROR",
      "無法回復倒回區段的變更, 刪除表格空間或自動擴充資料檔."
    }
    ,
    {
      "POST_MIG_SETTINGS_ERROR",
      "無法將資料庫回復為存檔日誌模式, 或無法鎖定使用者."
    }
    ,
    {
      "POST_MIG_NETWORK_CONF_ERROR",
      "無法使用下方的監聽器完成資料庫的網路組態."
    }
    ,
    {
      "POST_MIG_DIRECTORY_SERVER_ERROR",
      "無法在「目錄伺服器」註冊資料庫."
    }
    ,
    {
      "POST_MIG_ISEARCH_SERVER_ERROR",
      "無法完成 Oracle Ultra Search 的後續升級組態步驟."
    }
    ,
    {
      "POST_MIG_RAC_ERROR",
      "無法完成 RAC 的特定組態變更."
    }
    ,
    {
      "SPFILE_CREATED",
      "已在下列位置建立固定初始化參數檔 (spfile): {0}."
    }
    ,
    {
      "POST_MIG_SPFILE_ERROR",
      "建立固定初始化參數檔 (spfile) 發生錯誤.\n 請使用下列的 SQL 命令來建立 spfile:\n CREATE SPFILE = <quoted full name of the spfile> FROM PFILE = <quoted full name of the initialization parameter file>;"
    }
    ,
    {
      "INITFILE_CREATED",
      "已在下列位置建立初始化參數檔: {0}."
    }
    ,
    {
      "POST_MIG_INITFILE_ERROR",
      "使用位於下列位置的初始化參數檔: {0}."
    }
    ,
    {
      "POST_MIG_SPFILE_EXIST",
      "先前的固定初始化參數檔 (spfile) 已重新命名為: {0}."
    }
    ,
    {
      "INVALID_COMPONENT_TYPE",
      "元件類型 \"{0}\" 無效. 請指定下列其中一個類型:\n{1}."
    }
    ,
    {
      "SERVER_COMP_ALREADY_FOUND",
      "只能有一個類型為 \"{0}\" 的元件. 此類型的元件 \"{1}\" 已經存在. 無法再使用此類型的第二個元件 \"{2}\"."
    }
    ,
    {
      "NO_SERVER_COMP_FOUND",
      "找不到類型為 \"{0}\" 的元件. 請指定此類型的元件以繼續."
    }
    ,
    {
      "COMMAND_NOT_SUPPORTED",
      "已不支援此作業. 請從 Grid Infrastructure/Clusterware 本位目錄使用「自動儲存管理組態輔助程式 (ASMCA)」來升級 ASM."
    }
    ,
    {
      "ASM_NOT_IN_HA",
      "此資料庫使用 ASM 作為儲存. 升級資料庫之前, 必須先從 Grid Infrastructure 本位目錄使用「自動儲存管理組態輔助程式」(ASMCA) 升級 ASM. ASM 必須從 Grid Infrastructure 本位目錄執行."
    }
    ,
    {
      "COULD_NOT_GET_SERVER_VERSION",
      "資料庫升級輔助程式無法判斷資料庫版本. 請確認該資料庫版本支援升級. 請參考 Upgrade Guide, 取得支援版本的清單."
    }
    ,
    {
      "SID_FAILURE",
      "無法完成 SID 的作業."
    }
    ,
    {
      "COULD_NOT_CREATE_SID",
      "無法建立 SID \"{0}\". 必須建立 SID, 升級才能繼續."
    }
    ,
    {
      "POST_MIG_DB_NOT_OPEN",
      "無法啟動資料庫. 因此, \n \"{0}\" \n \"{1}\"\n \"{2}\""
    }
    ,
    {
      "FOR_UNDO",
      "自動還原管理模式"
    }
    ,
    {
      "FOR_RBS",
      "倒回還原模式"
    }
    ,
    {
      "NEED_SPACE_FOR_TBS",
      "\"{1}\" 沒有可在升級時為 {3} 建立 \"{2}\" 表格空間所需的 {0} MB 可用磁碟空間. 磁碟中必須有所需的可用空間."
    }
    ,
    {
      "INSUFFICEINT_SPACE_FOR_LOGFILES",
      "建立日誌檔的可用磁碟空間不足."
    }
    ,
    {
      "INSUFFICEINT_SPACE_FOR_UPGRADE",
      "DBUA 偵測到系統上有 {0} MB 的可用空間, 但是它總共需要 {1} MB 才能完成升級. 請提供需要的可用磁碟空間. \n如果忽略此警告, 可能會在稍後的升級作業發生錯誤."
    }
    ,
    {
      "TIMEZONE_MISMATCH",
      "12c 版本 1 Oracle 本位目錄中的時區檔案版本低於目前升級之資料庫中的時區檔案版本. 升級資料庫前, 請先使用版本與來源 Oracle 本位目錄中的時區資料檔相同的時區資料檔修正 12c 版本 1 Oracle 本位目錄."
    }
    ,
    {
      "DB_NAME_LENGTH",
      "資料庫名稱必須介於 1 到 8 個字元間."
    }
    ,
    {
      "DB_NAME_START_ALPHA",
      "無效的資料庫名稱.  資料庫名稱的開頭必須是字母字元."
    }
    ,
    {
      "DB_NAME_VALID_CHARS",
      "資料庫名稱無效.  資料庫名稱只能包括字母字元, 數字或 '_', '#', 或 '$' 字元."
    }
    ,
    {
      "PARAMS_WITH_ENV_VARS",
      "資料庫有下列使用環境變數的初始化參數:\n{0}\n當您在升級成 \"{1}\" 版本後啟動資料庫時, 這些參數可能會造成錯誤. 請以要指定給初始化參數的實際值 (例如路徑或字串) 來取代環境變數. 然後使用此參數檔重新啟動資料庫, 再執行「資料庫升級輔助程式」."
    }
    ,
    {
      "LOCAL_LISTENER_ERR",
      "在 tnsnames.ora 檔案建立 LOCAL_LISTENER 位址或監聽器 \"{1}\" 的位址清單別名 {0} 時發生錯誤. 已將此參數從初始化參數檔移除, 您可以稍後再新增. 請按一下「確定」繼續."
    }
    ,
    {
      "DIR_CREATE_ERROR",
      "無法建立目錄 \"{0}\", 有可能是因為權限不足. 請輸入目錄, 然後再試一次."
    }
    ,
    {
      "DIR_IS_EMPTY",
      "目錄路徑為空白. 請提供目錄然後再試一次."
    }
    ,
    {
      "NO_RBS_TABLESPACE",
      "沒有提供給倒回區段的表格空間. 請在 {0} 中指定一個表格空間名稱, 然後重新啟動「資料庫升級輔助程式」."
    }
    ,
    {
      "COULD_NOT_CREATE_BASE_LOG_FOLDER",
      "無法在 {0} 建立日誌記錄資料夾. 請檢查權限, 然後重新啟動「資料庫升級輔助程式」."
    }
    ,
    {
      "COULD_NOT_GET_NODES",
      "DBUA 偵測到此機器設定了 Grid Infrastructure, 但是由於下列錯誤, 無法擷取叢集資訊 - {0}."
    }
    ,
    {
      "DBMA_PRODUCT_TITLE",
      "資料庫升級輔助程式"
    }
    ,
    {
      "DBMA_INITIALIZE_MESSAGE",
      "正在初始化..."
    }
    ,
    {
      "DBMA_COPYRIGHT",
      "著作權所有 (c) {0}, {1}, Oracle. 保留一切權利."
    }
    ,
    {
      "NO_ORACLE_HOME_FOR_SID_EXISTS",
      "資料庫 \"{1}\" 的 Oracle 本位目錄 {0} 不存在."
    }
    ,
    {
      "RESTORE_DB_DONE_MSG",
      "已回復資料庫並已回復使用此工具所做的所有變更."
    }
    ,
    {
      "RESTORE_SETTINGS_DONE_MSG",
      "已復原「資料庫升級輔助程式」對「Oracle 本位目錄」進行的所有變更. 在執行升級之前, 請先從備份回復資料庫.\n"
    }
    ,
    {
      "NOT_SUPPORTED_OPS_DB",
      "不支援將版本 {0} 的 OPS 資料庫升級成 Oracle Real Applications Clusters. 請選取其他資料庫來進行升級."
    }
    ,
    {
      "NOT_A_CLUSTER_DATABASE",
      "資料庫 \"{0}\" 沒有設定叢集組態, 也沒有列在遠端叢集節點登錄中. 是否要「資料庫升級輔助程式」將它升級為單一執行處理資料庫?"
    }
    ,
    {
      "NO_CLUSTER_CONFIGURATION",
      "資料庫 \"{0}\" 是一個無法升級的叢集資料庫, 因為目標「Oracle 本位目錄」僅適用於單一執行處理資料庫."
    }
    ,
    {
      "NON_RAC_TO_RAC",
      "資料庫 \"{1}\" 是一個無法升級的 {0} 單一執行處理資料庫, 因為目標「Oracle 本位目錄」僅適用於 Oracle Real Application Cluster 資料庫."
    }
    ,
    {
      "NOT_SUPPORTED_DB",
      "此「輔助程式」不支援將 {0} 資料庫升級成 Oracle Database 12c 版本 {1}. 請先將此資料庫升級成可進行升級的最接近支援版本. 請參考 Oracle Database Upgrade Guide 瞭解詳細資訊, 再重新啟動此「輔助程式」."
    }
    ,
    {
      "SUPPORTED_DB_VERSIONS",
      "下列為支援升級的資料庫版本: {0}."
    }
    ,
    {
      "SELECT_UPGRADED_DB",
      "您選取的資料庫已經升級.."
    }
    ,
    {
      "DB_VERSIONS_ORACLE",
      "Oracle {0} 版本 {1}"
    }
    ,
    {
      "DB_VERSIONS_ONWARD",
      "較新的版本"
    }
    ,
    {
      "DB_VERSION_SAME_HIGHER",
      "所選的資料庫版本 {0} 等於或高於 Oracle 本位目錄版本 {1}."
    }
    ,
    {
      "POST_MIG_SQL_LOCATION",
      "資料庫升級完成後, 請執行位於 {0} 之日誌檔中描述的 SQL 命令."
    }
    ,
    {
      "CANNOT_CREATE_POSTMIGSQL_LOG",
      "無法建立後置升級 SQL 命令的日誌檔."
    }
    ,
    {
      "CANNOT_WRITE_TO_POSTMIGSQL_LOG",
      "無法將訊息寫入後置升級 SQL 日誌檔 \"{1}\"."
    }
    ,
    {
      "COMP_NOT_PRESENT",
      "元件 \"{0}\" 不明. 請確定已經指定元件後, 才於升級組態檔中參照元件."
    }
    ,
    {
      "STEP_DIRECTIVE_ERROR",
      "發生上述錯誤, 因此無法進行升級步驟 \"{0}\". 要略過此升級步驟或中止所有元件的升級?"
    }
    ,
    {
      "INTERNAL_NOT_SUPPORTED",
      "已不支援 CONNECT INTERNAL. 請指定具備 SYSDBA 權限的使用者名稱/密碼."
    }
    ,
    {
      "MEP_FILE_DOESNOT_EXIST",
      "MEP 檔 `{0}` 不存在."
    }
    ,
    {
      "GSD_NOT_RUNNING",
      "啟動下列節點上的 \"gsd\" 資源時發生錯誤: \"{0}\"."
    }
    ,
    {
      "LOCAL_GSD_NOT_RUNNING",
      "啟動以下之本機節點上的 \"gsd\" 資源時發生錯誤: \"{0}\"."
    }
    ,
    {
      "REMOTE_GSD_NOT_RUNNING",
      "遠端節點 \"{0}\" 上目前未執行 \"gsd\" 協助程式. 請啟動節點 \"{0}\" 上的協助程式以繼續作業."
    }
    ,
    {
      "REMOTE_GSDS_NOT_RUNNING",
      "遠端節點 \"{0}\" 上目前未執行 \"gsd\" 協助程式. 請啟動節點 \"{0}\" 上的協助程式來繼續作業."
    }
    ,
    {
      "ALREADY_UPGRADED_DATABASE",
      "資料庫 \"{0}\" 已經升級成 Oracle Real Application Clusters 12c 組態."
    }
    ,
    {
      "INSTANCE_NOT_SPECIFIED",
      "未指定資料庫 \"{0}\" 的區域執行處理名稱."
    }
    ,
    {
      "NO_SYS_FOR_REMOTE_CONNECT",
      "使用者 'sys' 無法用於遠端執行處理 JDBC 連線."
    }
    ,
    {
      "INSUFFICIENT_VIPS_IN_OCR",
      "此工具找不到足夠的「虛擬 IP」位址來設定資料庫的 Real Application Clusters 高度可用性擴充. 請在 GUI 模式執行此工具以輸入「虛擬 IP」位址."
    }
    ,
    {
      "CANNOT_DETERMINE_OPERATION",
      "此工具發現部分的資料庫可能使用 Real Application Clusters Guard 組態. 請在 GUI 模式執行此工具, 以正確設定資料庫使用 Real Application Clusters 高度可用性擴充."
    }
    ,
    {
      "DATABASE_NOT_STARTED",
      "\"{0}\" 資料庫未啟動. 請啟動資料庫的所有執行處理, 然後按一下「確定」繼續."
    }
    ,
    {
      "NOT_A_SYSDBA_USER",
      "使用者 \"{0}\" 沒有連線 \"{1}\" 資料庫的 SYSDBA 權限"
    }
    ,
    {
      "NOT_SUPPORTED_RAC_DB",
      "不支援建立 Oracle Database 版本 \"{0}\" 的 Real Application Clusters 高度可用性擴充組態. 建立 RAC 高度可用性擴充組態前請先使用「資料庫升級輔助程式 (DBUA)」將資料庫升級成 \"{1}\"."
    }
    ,
    {
      "NOT_A_CLUSTER_DB",
      "資料庫 \"{0}\" 不是叢集資料庫. 請檢查資料庫組態."
    }
    ,
    {
      "NOT_ALL_INSTANCES_ACTIVE",
      "資料庫 \"{1}\" 的初始化參數 \"{0}\" 設為 \"{2}\". 但資料庫目前只有 \"{3}\" 個作用中的執行處理. 如果資料庫設定了 \"{3}\" 個以上的執行處理, 請先按「中止」, 然後啟動其他執行處理, 再繼續下面的作業. 否則, 請按一下「繼續」."
    }
    ,
    {
      "CHECK_IF_RACG1_DB",
      "「輔助程式」無法判斷 \"{0}\" 資料庫是否設成使用 Real Application Clusters Guard 環境. 此資料庫是否設成在 RAC Guard 環境中執行?"
    }
    ,
    {
      "STOP_N_DELETE_PFS_PACKS",
      "在其他視窗中以 \"{0}\" 使用者身分登入, 先使用命令 \"{2}\" 停止資料庫 \"{1}\" PFS 套件, 並使用命令 \"{3}\" 刪除 PFS 套件."
    }
    ,
    {
      "DELETE_PFS_PACKS_ON_NT",
      "繼續之前, 請先停止並刪除資料庫 \"{0}\" 的 PFS"
    }
    ,
    {
      "RACG1_ENV_NOT_SPECIFIED",
      "未指定 \"{0}\" 資料庫的 Real Application Clusters Guard 環境. 請指定 ORACLE_SERVICE 和 DB_NAME 環境變數的值."
    }
    ,
    {
      "RACG1_PACKS_NOT_STARTED",
      "未啟動 \"{0}\" 資料庫的 Real Application Clusters Guard Pack. 請將 PFS pack 啟動, 以繼續建立組態."
    }
    ,
    {
      "DBMA_HA_NOT_CONFIGURED",
      "Grid Infrastructure 本位目錄已經安裝但尚未設定. 將不會向 Oracle Restart 註冊升級的資料庫. 要繼續?"
    }
    ,
    {
      "DBMA_HA_NOT_RUNNING",
      "Oracle Restart 未在 Grid Infrastructure 本位目錄中執行. 將不會向 Oracle Restart 註冊升級的資料庫. 要繼續?"
    }
    ,
    {
      "HA_DIR_CREATE_ERROR",
      "無法建立 \"{0}\" 目錄."
    }
    ,
    {
      "RESET_ACTIVE_INSTACE_COUNT",
      "\"active_instance_count\" 初始化參數應該要重設, 並且使用資料庫前應先將資料庫重新啟動. 在不同的視窗連線區域執行處理, 執行下列的 SQL 敘述句, 然後重新啟動資料庫執行處理."
    }
    ,
    {
      "ERROR_CREATING_LISTENER",
      "無法在 \"{0}\" 節點建立 Real Application Clusters 高度可用性擴充組態所需的網路監聽器."
    }
    ,
    {
      "ERROR_STARTING_LISTENER",
      "{0}.\n 您可以啟動節點 \"{2}\" 上與監聽器 \"{1}\" 相關的資源繼續."
    }
    ,
    {
      "HALT_PFS_PACKS_FAILURE",
      "無法停止並刪除 \"{0}\" 資料庫的 RAC Guard PFS pack. 請檢視日誌檔瞭解詳細資訊."
    }
    ,
    {
      "ERROR_STOPPING_PFS_PACKS",
      "無法停止 Real Application Clusters Guard PFS pack."
    }
    ,
    {
      "ERROR_DELETING_PFS_PACKS",
      "無法刪除 Real Application Clusters Guard PFS pack."
    }
    ,
    {
      "ERROR_ENABLING_IPADDRESS",
      "無法啟用 \"{1}\" 主機上的 IP 位址 \"{0}\"."
    }
    ,
    {
      "IPADDRESS_NOT_ENABLED",
      "未啟用 \"{1}\" 主機上的 IP 位址 \"{0}\". 請在 \"{1}\" 節點執行 \"{2}\" 命令來啟用 IP 位址, 然後按一下「確定」."
    }
    ,
    {
      "ERROR_CREATING_PFS_PACKS",
      "無法建立 Real Application Clusters Guard PFS pack."
    }
    ,
    {
      "ERROR_STARTING_RACG1_PACKS",
      "無法啟動 Real Application Clusters Guard PFS pack."
    }
    ,
    {
      "ERROR_DISABLING_IPADDRESS",
      "無法停用 \"{1}\" 主機上的 IP 位址 \"{0}\"."
    }
    ,
    {
      "IPADDRESS_NOT_DISABLED",
      "未停用 \"{1}\" 節點上的 IP 位址 \"{0}\". 請在 \"{1}\" 節點執行 \"{2}\" 命令來停用 IP 位址, 然後按一下「確定」繼續."
    }
    ,
    {
      "BOUNCE_DATABASE_MSG",
      "使用前請先重新啟動資料庫."
    }
    ,
    {
      "SYSAUX_ALREADY_EXIST",
      "需要升級的資料庫已經有 SYSAUX 表格空間. 請刪除此表格空間或將它重新命名, 以繼續進行升級."
    }
    ,
    {
      "SYSAUX_DATAFILE_ALREADY_EXIST",
      "指定的資料檔已經存在. 請指定其他檔案名稱或勾選「重複使用現有的檔案名稱」子句."
    }
    ,
    {
      "SYSAUX_DATAFILE_ALREADY_PARTOF_DB",
      "指定的資料檔已經是資料庫的一部分. 它已由其他表格空間使用. 請指定其他檔案名稱."
    }
    ,
    {
      "INVALID_VALUE",
      "輸入 {0} 的有效值."
    }
    ,
    {
      "SPFILE_RECOMENDATION",
      "Oracle 強烈建議您使用原始裝置來儲存初始化參數值."
    }
    ,
    {
      "NOT_A_RAW_DEVICE",
      "\"{0}\" 不是原始裝置. 請輸入有效的原始裝置."
    }
    ,
    {
      "INSUFFICIENT_RAW_DEVICE_SIZE",
      "原始裝置 \"{0}\" 的大小為 \"{1}\". 請輸入大小至少為 \"{2}\" 的原始裝置."
    }
    ,
    {
      "NOT_A_CFS_FILE",
      "\"{0}\" 未共用. 請輸入有效的共用檔案名稱."
    }
    ,
    {
      "COULD_NOT_DROP_REDOLOG",
      "DBUA 無法刪除重做日誌. 請連線資料庫, 然後將所有小於 4MB 的重做日誌刪除. 完成後請按一下「繼續」."
    }
    ,
    {
      "CAN_ADD_NEW_REDOLOGS",
      "Oracle Database 之每個重做日誌的大小都必須是 4 MB. 下列重做日誌不符合最小的大小條件:\n{0}\nDBUA 可以協助刪除您目前的重做日誌並新增重做日誌. 請按一下「是」進行此變更, 或者提供需要的重做日誌."
    }
    ,
    {
      "RESIZE_REDOLOGS_FOR_RAC",
      "Oracle Database 之每個重做日誌的大小都必須是 4 MB. 下列重做日誌不符合最小的大小條件:\n{0}\n 請刪除並建立大小至少為 4MB 的現有重做日誌."
    }
    ,
    {
      "RDBMS_UTILITY_NOT_PRESENT",
      "伺服器公用程式 {0} 不存在, 這項錯誤導致無法載入升級組態檔. \n請修正此問題, 然後重新啟動!"
    }
    ,
    {
      "INVALID_DEGREE_OF_PARALLELISM",
      "併行執行程度的範圍應該在 1 到 {0} 之間. 請參閱線上說明瞭解詳細資訊."
    }
    ,
    {
      "INSUFFICEINT_SPACE_FOR_FILES",
      "可用磁碟空間不足, 無法建立 {0}. 請提供需要的可用磁碟空間. \n如果忽略此警告, 可能會在稍後的升級作業發生錯誤."
    }
    ,
    {
      "RAC_SHUTDOWN_FAILED",
      "下列叢集資料庫執行處理無法關閉:\"{0}\". 請手動關閉這些執行處理以繼續升級."
    }
    ,
    {
      "RAC_INSTANCES_ACTIVE",
      "下列叢集資料庫執行處理仍在作用中:\"{0}\". 請手動關閉這些執行處理以繼續升級."
    }
    ,
    {
      "RECOVERY_DEST_USAGE",
      "所有復原檔案的目的地目錄"
    }
    ,
    {
      "RQD_OPTIONS_NOT_PROVIDED_FOR_COMMAND",
      "尚未完全輸入 EM 備份工作或「EM 組態」的所有必要選項."
    }
    ,
    {
      "REFER_MANUAL",
      "請參考手冊取得詳細資訊."
    }
    ,
    {
      "NCOMP_MISSING_JAVA_MESSG",
      "DBUA 偵測到系統上沒有安裝 JAccelerator (NCOMP). 請參考 Oracle Database Installation Guide 中的 Post-installation Tasks 章節, 瞭解如何安裝 JAccelerator (NCOMP)."
    }
    ,
    {
      "NCOMP_MISSING_ORD_MESSG",
      "DBUA 偵測到已經安裝 Oracle Multimedia. 請確定務必要同時安裝 Oracle Multimedia Image Accelerator. 請參考 Oracle Database Installation Guide 中的 Post-installation Tasks 章節, 瞭解如何安裝 Oracle Multimedia Image Accelerator."
    }
    ,
    {
      "ORACLE_HOME_CMD_DESC",
      "指定來源資料庫 Oracle 本位目錄 "
    }
    ,
    {
      "ORACLE_BASE_CMD_DESC",
      "指定資料庫 Oracle 基本目錄 "
    }
    ,
    {
      "DIAG_DEST_CMD_DESC",
      "指定資料庫診斷目的地 "
    }
    ,
    {
      "AUDIT_DEST_CMD_DESC",
      "指定資料庫稽核檔目的地 "
    }
    ,
    {
      "UPGRADE_FILE_NOT_VALID",
      "「升級組態」檔案 `{0}` 不是有效的 XML 檔案."
    }
    ,
    {
      "ARCHIVE_LOG_MODE_DESC",
      "在進行升級時, 請將「存檔」和「倒溯日誌記錄」功能關閉."
    }
    ,
    {
      "TURN_OFF_USER_TABLESPACES_DESC",
      "在進行升級時, 請將使用者表格空間變更為唯讀狀態."
    }
    ,
    {
      "GATHERING_STATISTICS_DESC",
      "於升級資料庫前收集統計資料."
    }
    ,
    {
      "DB_NOT_OPEN",
      "「升級輔助程式」無法啟動 Oracle 本位目錄 {1} 的資料庫 {0}."
    }
    ,
    {
      "DBCONSOLE_STOP_FAILED",
      "「升級輔助程式」無法關閉 Enterprise Manager DBConsole. 請停止此資料庫的 DBConsole 處理作業, 然後按一下「繼續」."
    }
    ,
    {
      "STOP_DBCONSOLE_WARNING_OPS",
      "「升級輔助程式」無法關閉 Enterprise Manager DBConsole. 請停止此叢集資料庫的所有 DBConsole 處理作業 (包括遠端節點上的處理作業), 然後按一下「繼續」."
    }
    ,
    {
      "STOP_DBCONSOLE_WARNING_OPS_NT",
      "請檢查此叢集資料庫的所有 DBConsole 服務 (OracleDBConsole<SID>) 是否都已經停止 (包括遠端節點上的服務), 然後按一下「繼續」."
    }
    ,
    {
      "ORACLE_SERVICE_STOP_FAILED",
      "「升級輔助程式」無法關閉此資料庫的「Oracle 服務」. 請停止 Oracle 服務 OracleService{0}, 然後按一下「繼續」."
    }
    ,
    {
      "ORACLE_ASM_SERVICE_STOP_FAILED",
      "「升級輔助程式」無法關閉「Oracle ASM 服務」. 請停止 Oracle ASM 服務 OracleASMService{0}, 然後按一下「繼續」."
    }
    ,
    {
      "ORACLE_SERVICE_START_FAILED",
      "「升級輔助程式」無法啟動此資料庫的「Oracle 服務」. 請啟動 Oracke 服務 OracleService{0}, 然後按一下「繼續」."
    }
    ,
    {
      "ORACLE_ASM_SERVICE_START_FAILED",
      "「升級輔助程式」無法啟動「Oracle ASM 服務」. 請啟動 Oracke ASM 服務 OracleASMService{0}, 然後按一下「繼續」."
    }
    ,
    {
      "DB_USING_ASM_NOT_OPEN",
      "無法啟動 ASM 執行處理.  請手動啟動 ASM 執行處理和選取的資料庫以繼續升級."
    }
    ,
    {
      "DEGREE_OF_PARALLELISM_DESC",
      "指定平行重新編譯所要使用的 CPU 數目"
    }
    ,
    {
      "UPGRADE_PARALLELISM_DESC",
      "指定平行升級所要使用的 CPU 數目"
    }
    ,
    {
      "UPGRADE_ASM_DESC",
      "升級 ASM"
    }
    ,
    {
      "SYSAUX_DATAFILE_DESC_RAC",
      "指定用來建立 SYSAUX 表格空間的原始裝置之完整路徑."
    }
    ,
    {
      "SYSAUX_DATAFILE_DESC",
      "指定用來建立 SYSAUX 表格空間的資料檔之完整路徑."
    }
    ,
    {
      "SYSAUX_DF_SIZE_DESC",
      "指定用來建立 SYSAUX 表格空間的資料檔大小 {500M, 10G}."
    }
    ,
    {
      "SYSAUX_DF_SIZE_NEXT_DESC",
      "指定資料檔的下一個擴充區塊."
    }
    ,
    {
      "SYSAUX_DF_SIZE_MAX_DESC",
      "指定資料檔的大小上限."
    }
    ,
    {
      "SYSAUX_FILE_NOT_SPECIFIED",
      "未指定 SYSAUX 表格空間的檔案."
    }
    ,
    {
      "COULD_NOT_PROCEED",
      "因為錯誤無法繼續升級.\n請修正錯誤然後重新啟動!"
    }
    ,
    {
      "COULD_NOT_CONNECT",
      "無法使用可用的 OracleHome 和 OracleSid 參數連線資料庫."
    }
    ,
    {
      "DATABASE_NOT_AVAILABLE",
      "「升級輔助程式」無法在資料庫 {0} 執行任何查詢. 已使用從檔案 {2} 取得的 Oracle 本位目錄 {1} 來連線資料庫. 資料庫不是從 Oracle 本位目錄 {1} 執行或它的狀態不是 OPEN. 請在更正錯誤後再次執行「升級輔助程式」."
    }
    ,
    {
      "DATABASE_NOT_AVAILABLE_WINDOWS",
      "「升級輔助程式」無法在資料庫 {0} 執行任何查詢. 已使用從 Windows 登錄取得的 Oracle 本位目錄 {1} 來連線資料庫. 資料庫不是從 Oracle 本位目錄 {1} 執行, 或者它的狀態不是 OPEN. 請在更正錯誤後再次執行「升級輔助程式」."
    }
    ,
    {
      "RDBMS_UPGRADE_SCRIPT_NOT_PRESENT",
      "「升級 SQL 命令檔」不存在, 因為這個錯誤無法升級資料庫. \n請修正此問題然後重新啟動!"
    }
    ,
    {
      "MIG_SID_ERROR",
      "因為錯誤無法完成「執行處理」組態:\n "
    }
    ,
    {
      "MIGRATE_ASM_OH_ERROR",
      "無法完成 ASM 升級: {0}"
    }
    ,
    {
      "USER_CHOICE",
      "要繼續?"
    }
    ,
    {
      "UPGRADE_ASM_WITH_DATABASE",
      "DBUA 偵測到資料庫目前使用「自動儲存管理 (ASM)」. 要連同資料庫一起升級 ASM 嗎?"
    }
    ,
    {
      "UPGRADE_ASM_WITH_DATABASE_NOT_RECMND",
      "注意: 如果您選擇升級 ASM (Oracle 本位目錄: {0}) 與資料庫 (Oracle 本位目錄: {1}), ASM 和資料庫將從相同的 Oracle 本位目錄 {2} 執行, 但這不是建議的組態. Oracle Corporation 強烈建議您使用「DBUA 升級 ASM」選項, 將 ASM 升級至其他 ASM 專用的「Oracle 本位目錄」."
    }
    ,
    {
      "CSS_VERSION_INVALID",
      "Oracle Cluster Synchronization Service (CSS) 目前從較舊的版本執行. 若要升級資料庫或 ASM, 必須將 CSS 升級成最新的版本."
    }
    ,
    {
      "ASM_NOT_RUNNING",
      "DBUA 無法連線至 ASM 執行處理. 繼續之前, 請先啟動 ASM 執行處理."
    }
    ,
    {
      "ASM_NOT_RUNNING_CONTINUE_UPGRADE",
      "DBUA 偵測到資料庫目前使用「自動儲存管理 (ASM)」. DBUA 無法連線至 ASM 執行處理. 此階段作業將不會升級 ASM. 要繼續僅升級資料庫?"
    }
    ,
    {
      "ASM_NOT_RUNNING_REMOTE",
      "無法啟動下列節點上的 ASM 執行處理: {0}.  繼續之前, 請先重新建立/重新設定這些執行處理."
    }
    ,
    {
      "ASM_NOT_RUNNING_REMOTE_CONTINUE_UPGRADE",
      "DBUA 無法連線到下列節點上的 ASM 執行處理: {0}.  此階段作業將不會升級 ASM.  要繼續僅升級資料庫?"
    }
    ,
    {
      "LOCAL_ASM_SI",
      "本機節點設定的 ASM 執行處理是單一執行處理 ASM.  若要升級此執行處理, 請先將它轉換成 RAC ASM."
    }
    ,
    {
      "DB_UPGRADE_LOCAL_ASM_RAC",
      "DBUA 偵測到資料庫目前使用「自動儲存管理 (ASM)」. 在本機節點上設定的 ASM 執行處理是 RAC ASM.  您無法以選取的單一執行處理資料庫來升級 RAC-ASM.  要繼續僅升級資料庫?\n\n注意: Oracle Corporation 建議您先使用「DBUA 升級 ASM」選項升級 ASM."
    }
    ,
    {
      "DB_UPGRADE_ASM_NODES_SUPERSET",
      "DBUA 偵測到資料庫目前使用「自動儲存管理 (ASM)」. 您無法升級此叢集上的 RAC-ASM, 因為目前設定 RAC ASM 的節點上包含了未設定選定資料庫的節點.  要繼續僅升級資料庫?\n\n注意: Oracle Corporation 建議您先使用「DBUA 升級 ASM」選項升級 ASM."
    }
    ,
    {
      "NO_LOCAL_ASM_PRESENT",
      "DBUA 偵測到本機節點未設定 ASM 執行處理, 但在一或多個選取的遠端節點建立其他 RAC-ASM 執行處理.  若要升級 ASM, 請從下列其中一個已設定 ASM 的節點執行 DBUA: {0}."
    }
    ,
    {
      "WELCOME_TO_10G_R2",
      "如果有這個檔案, 表示資料庫使用新的「Oracle 本位目錄」二進位碼檔案開啟."
    }
    ,
    {
      "ASM_VERSION_INVALID",
      "Oracle 本位目錄 {0} 中的 ASM 已經是最新的版本, 不需要進行升級."
    }
    ,
    {
      "SHUTDOWN_DB_USING_ASM",
      "ASM 在升級之後必須重新啟動 . 下列是使用 ASM 的資料庫. 請在繼續之前先將這些資料庫關閉.\n\n{0}"
    }
    ,
    {
      "UPGRADE_INVALID_DB_BEFORE_ASM",
      "10.1.0.2 ORACLE_HOME 的資料庫執行處理無法使用 10.2 ASM 執行處理, 因此無法存取任何 ASM 檔案. 在您升級此 ASM 之前, 使用此 ASM 的任何資料庫執行處理的版本必須先升級成 10.1.0.3 或以上的版本."
    }
    ,
    {
      "COMPONENT_SCRIPT_MISSING",
      "無法升級下列元件, 因為遺漏對應的升級命令檔: "
    }
    ,
    {
      "OLS_NOT_LINKED_WHEN_DV_INSTALLED",
      "此資料庫設定了 Database Vault. 若要升級此資料庫, 必須在新的 Oracle 本位目錄啟用 Oracle Label Security. 請在新的 Oracle 本位目錄啟用 Label Security, 然後重新執行 DBUA."
    }
    ,
    {
      "COMPONENT_TOBE_SKIPPED",
      "如果要升級這些元件, 必須先使用 OUI 安裝它們, 然後重新執行「升級輔助程式」."
    }
    ,
    {
      "SQLPLUS_NOT_PRESENT",
      "本位目錄 \"{0}\" 中沒有 SQLPLUS,「升級輔助程式」無法繼續執行."
    }
    ,
    {
      "COMPONENT_TOBE_SKIPPED_NOTE",
      "注意: 如果您繼續, 上述元件將不會被視為升級處理作業的一部分."
    }
    ,
    {
      "PRE_CHECK_FAILED_CANNOT_MIGRATE",
      "Oracle Corporation 強烈建議您在開始升級資料庫之前先解決資料庫 \"{0}\" 中的下列問題:"
    }
    ,
    {
      "UPGRADE_CONFIRM",
      "要繼續升級?"
    }
    ,
    {
      "DIP_USER_PRESENT",
      "使用者名稱 DIP 與相同名稱的必要資料庫使用者衝突. 若要解決此衝突, 請刪除使用者, 然後以其他名稱建立, 再繼續進行升級. "
    }
    ,
    {
      "CLUSTER_DATABASE",
      "'cluster_database' 參數目前設定為 'TRUE', 執行升級之前必須設定為 'FALSE'."
    }
    ,
    {
      "DBLINKS_WITH_PASSWORDS",
      "dblink 本身含有密碼. 這些密碼在升級之後會失效. 升級前請先變更密碼."
    }
    ,
    {
      "CDC_CHANGE_SOURCE",
      "升級之前, 請先變更 CDC 的來源. "
    }
    ,
    {
      "DESUPPORTED_CHARSET_AL24UTFFSS",
      "已不再支援 AL24UTFFSS Unicode 字元集. 請參考 Oracle Database Upgrade Guide, 瞭解升級現有資料庫的詳細資訊."
    }
    ,
    {
      "NCHAR_TYPE_NOT_SUPP",
      "您的資料庫使用無效的 NCHAR 類型. NCHAR 資料類型 (NCHAR, NVARCHAR2 以及 NCLOB) 僅限於 Unicode 字元集編碼 (UTF8 和 AL16UTF16).  請參考 Oracle Database Upgrade Guide, 將使用者表格中的 NCHAR 資料欄變更成支援的類型之一."
    }
    ,
    {
      "WMSYS_REPLICATION_PRESENT",
      "您的資料庫中有 wmsys.wm$replication_table. 升級至新版本前, 請先刪除複製支援. 請執行下列命令: EXECUTE dbms_wm.DropReplicationSupport;"
    }
    ,
    {
      "CONNECT_ROLE_IN_USE",
      "由於安全上的因素, 已減少授權給 CONNECT 角色的預設權限.  因此升級之後, 有 CONNECT 角色授權的使用者將只有 \"CREATE SESSION\" 權限. 如果您想確保使用者不會失去任何之前透過 CONNECT 角色授權的權限, 您在升級後將需要手動授權它們."
    }
    ,
    {
      "INVALID_OBJECTS_EXIST",
      "「升級輔助程式」在資料庫中發現某些無效的物件. 請將這些物件記下來, 以在升級作業結束時, 與無效的物件清單進行比對."
    }
    ,
    {
      "SSL_USERS_EXIST",
      "資料庫包含全域認證的使用者. 請參考 Oracle Database Upgrade Guide 來升級 SSL 使用者."
    }
    ,
    {
      "WITH_TIME_ZONES_EXIST",
      "資料庫包含受更新之時區資訊影響的 TIMESTAMP WITH TIME ZONE 資料類型. 請先參考 Upgrade Guide 瞭解受影響的資料欄, 再升級資料庫."
    }
    ,
    {
      "STALE_STATISTICS",
      "資料庫包含過時的最佳化處理程式統計資料. 請先參考 Upgrade Guide 瞭解如何更新統計資料, 再升級資料庫."
    }
    ,
    {
      "INVALID_LOG_ARCHIVE_FORMAT",
      "初始化參數 log_archive_format 必須包含 %s、%t 與 %r. 目前設定為 \"{0}\". 資料庫升級輔助程式會將此參數更新為資料庫預設值. 升級之後, 可自訂此值."
    }
    ,
    {
      "ULTRASEARCH_DATA",
      "Ultra Search 在 12.1 中不支援, 在升級時會自動移除. 如果需要保留 Ultra Search 資料, 請在升級前先執行手動冷備份."
    }
    ,
    {
      "VERSION_MISMATCH",
      "執行處理版本與字典版本不相符, 未將資料庫修正為發行版本時就可能發生此情況. 請先從來源 OracleHome/rdbms/admin/ 目錄執行 catpatch.sql, 再開始升級作業, 以解決此衝突."
    }
    ,
    {
      "OCM_USER_PRESENT",
      "\"ORACLE_OCM\" 使用者已存在於資料庫中.  這是 Oracle Configuration Manger 所使用的一個內部帳戶.  Oracle 建議您在升級資料庫之前先將此使用者刪除."
    }
    ,
    {
      "INVALID_WARNING_ID",
      "「升級輔助程式」無法識別某些升級前的檢查項目. 請先從 12c OracleHome/rdbms/admin 目錄執行 utlu121i.sql, 再開始升級作業, 以識別這些檢查項目."
    }
    ,
    {
      "PERCENT_PROGRESS",
      "{0} 完成 \n"
    }
    ,
    {
      "EM_PRESENT",
      "資料庫中有「Enterprise Manager Database Control 儲存區域」存在.  不支援直接升級 Enterprise Manager Database Control. 請先參考 Upgrade Guide, 瞭解如何儲存 Enterprise Manager 資料, 再進行升級."
    }
    ,
    {
      "NACL_OBJECTS_EXIST",
      "資料庫包含物件相依於網路套裝程式的綱要.  請參閱 Oracle Database Upgrade Guide, 瞭解如何設定「網路 ACL」."
    }
    ,
    {
      "PURGE_RECYCLEBIN",
      "您的資源回收筒包含物件. 升級資料庫之前, 必須清空資源回收筒. 繼續升級之前, 請使用 SQLPLUS 執行 \"PURGE DBA_RECYCLEBIN\" 命令."
    }
    ,
    {
      "REMOVE_DMSYS",
      "資料庫中有 DMSYS 綱要. 在執行升級之前, Oracle 建議您將 DMSYS 綱要及其相關物件從資料庫移除. 請參閱 Oracle Data Mining Administration Guide, 瞭解如何執行此作業."
    }
    ,
    {
      "DBMS_LDAP_DEPENDENCIES_EXIST",
      "資料庫包含物件相依於 DBMS_LDAP 套裝程式的綱要. 請參閱 Oracle Database Upgrade Guide, 瞭解如何設定「網路 ACL」."
    }
    ,
    {
      "EM_STOP_FAILED",
      "無法停止 Enterprise Manager Database Control."
    }
    ,
    {
      "DATABASE_NOT_OPEN",
      "資料庫未開啟. 在開啟模式重新啟動資料庫, 然後再試一次."
    }
    ,
    {
      "DATABASE_NOT_MOUNT",
      "資料庫不是以掛載模式開啟. 請以掛載模式重新啟動資料庫, 然後再試一次."
    }
    ,
    {
      "DATABASE_READ_ONLY",
      "資料庫是在唯讀模式開啟. 請先確認資料庫是否可以在讀取/寫入模式重新開啟, 再繼續實際進行升級. 要繼續?"
    }
    ,
    {
      "OLD_TIME_ZONES_EXIST",
      "資料庫使用舊的時區檔案版本. 升級後, 請使用 DBMS_DST 套裝程式修正資料庫時區檔案版本, 以記錄最新的時區檔案版本."
    }
    ,
    {
      "NEW_TIME_ZONES_EXIST",
      "資料庫使用更新的時區檔版本, 而不是 12c 版本 1 (12.1) Oracle 本位目錄, 修正 12c 版本 1 (12.1) Oracle 本位目錄時區檔版本以符合目前升級的資料庫版本. 若未修正 12c 版本 1 (12.1) Oracle 本位目錄, 則會中止升級."
    }
    ,
    {
      "REFRESHES_EXIST",
      "正在進行重新整理具體化視觀表. 請等到所有具體化視觀表都重新整理完畢後再開始進行升級."
    }
    ,
    {
      "FILES_NEED_RECOVERY",
      "部分檔案需要進行媒體復原. 請確定沒有檔案需要進行媒體復原後再開始進行升級."
    }
    ,
    {
      "FILES_BACKUP_MODE",
      "部分檔案為備份模式. 請確定沒有檔案為備份模式後再開始進行升級."
    }
    ,
    {
      "2PC_TXN_EXIST",
      "部分分散式異動仍未解析. 解析未處理的分散式異動後再開始進行升級."
    }
    ,
    {
      "SYNC_STANDBY_DB",
      "同步待命資料庫後再開始進行升級."
    }
    ,
    {
      "APEX_UPGRADE_MSG",
      "Oracle Application Express (APEX) 可以在資料庫升級之前手動升級."
    }
    ,
    {
      "NO_PERMISSION_ORADIM",
      "使用者沒有權限修改節點 {0} 上的「Windows 服務」."
    }
    ,
    {
      "NO_PERMISSION_ORATAB",
      "使用者沒有權限修改節點 {0} 上的「Oratab 檔案」."
    }
    ,
    {
      "ENV_CHECKING_FAILED",
      "下列需求檢查失敗:\n{0}\n\n繼續升級前必須滿足這些需求. 要繼續?"
    }
    ,
    {
      "POST_MIG_PFILE_ERROR",
      "建立初始化參數檔 (pfile) 時發生錯誤.\n "
    }
    ,
    {
      "OCR_CONFIG_LOAD_FAILURE",
      "無法載入資料庫 {0} 的 OCR 組態"
    }
    ,
    {
      "RAC_DB_START_ERROR",
      "無法啟動資料庫 {0}:\n{1}"
    }
    ,
    {
      "MUTIPLE_SPFILES_USED_1",
      "資料庫 {0} 使用一個以上的 SPFile, 如下所示. 繼續前, 強烈建議您設定所有執行處理僅使用共用位置上的一個 SPFile.\n{1}"
    }
    ,
    {
      "MUTIPLE_SPFILES_USED_2",
      "資料庫 {0} 使用一個以上的 SPFile ({1}). 繼續前, 強烈建議您設定所有執行處理僅使用共用位置上的一個 SPFile. \n "
    }
    ,
    {
      "LOCAL_SPFILE_USED",
      "資料庫 {0} 使用「本機」SPFile ({1}). 繼續前, 強烈建議您將 SPFile 設定在「共用」位置上. \n "
    }
    ,
    {
      "FAIL_START_RAC_UPGRADE",
      "無法在「升級」模式獨占啟動 RAC 資料庫. 發生下列錯誤:\n"
    }
    ,
    {
      "ERROR_VALIDATE_LISTENER",
      "無法擷取節點 \"{0}\" 上之 Real Application Clusters 高可用性擴充功能組態所需的網路監聽器資源. 請先執行 NETCA 來建立需要的監聽器資源."
    }
    ,
    {
      "RAC_VERSION_NOT_SUPPORTED",
      "DBUA 不支援 RAC 資料庫版本 {0}."
    }
    ,
    {
      "RAC_OH_MISMATCH",
      "在 OCR ({0}) 中設定的「Oracle 本位目錄」和 RAC 資料庫 {2} Oratab 檔案 ({1}) 中的不相符. 繼續前, 請先解決此問題."
    }
    ,
    {
      "RUN_NETCA_PROMPT",
      "\n\n或者, 要 DBUA 執行 NETCA, 將預設監聽器 (LISTENER_<NODE>) 移轉到新的「Oracle 本位目錄」? \n\n注意: \n1. 移轉可確保多個監聽器只有一個節點應用程式. \n2. 監聽器在移轉時會暫時無法使用."
    }
    ,
    {
      "MIGRATE_LISTENER_TITLE",
      "正在移轉監聽器..."
    }
    ,
    {
      "MIGRATE_LISTENER_TEXT",
      "\n\n請等候 NETCA 移轉監聽器..."
    }
    ,
    {
      "MIGRATE_LISTENER_FAIL",
      "NETCA 失敗, 訊息如下: "
    }
    ,
    {
      "RESTORE_SID_FAIL",
      "因為發生此錯誤, 無法回復資料庫服務:\n "
    }
    ,
    {
      "RESTORE_SID_COMMAND",
      "您可能開啟了像「服務」視窗格,「登錄編輯器」或「效能監督器」的應用程式. 若要解決此問題, 請重新啟動電腦, 然後使用 ORADIM 公用程式手動重新建立 Oracle Database 服務. 可參考使用下列命令:\n  "
    }
    ,
    {
      "SYS_DBA_USER_USAGE",
      "具有 SYSDBA 權限的使用者名稱"
    }
    ,
    {
      "SYS_DBA_PSWD_USAGE",
      "sysDBAUserName 使用者名稱的密碼"
    }
    ,
    {
      "RESTORE_REM_MESSG",
      "-- 執行此命令檔來回復 Oracle Database 執行處理 {0} "
    }
    ,
    {
      "RESTORE_ECHO_MESSG1",
      "-- 從新 oracle 本位目錄關閉資料庫 "
    }
    ,
    {
      "RESTORE_ECHO_MESSG2",
      "-- 從來源 oracle 本位目錄啟動資料庫 "
    }
    ,
    {
      "RESTORE_ECHO_MESSG3",
      "-- 正在複製資料檔...."
    }
    ,
    {
      "RAC_INPLACE_NOT_SUPPORTED",
      "叢集資料庫不支援就地升級. "
    }
    ,
    {
      "SELECT_A_DATABASE_MSG",
      "請從可用資料庫清單選取一個資料庫."
    }
    ,
    {
      "INVALID_VALUE_FOR_COMMAND",
      "\"{0}\" 對於選項 \"{1}\" 無效."
    }
    ,
    {
      "COULD_NOT_CONNECT_RERUN",
      "\nDBUA 認為這是「重新執行」作業, 因此嘗試連線 Oracle 本位目錄為 {0} 的資料庫. 如果您確信這不是「重新執行」作業, 請移除下方的檔案, 然後再呼叫 DBUA.\n {1} "
    }
    ,
    {
      "INVALID_OBFUSCATED_PASSWORDS",
      "無效的混淆編碼密碼."
    }
    ,
    {
      "RESTORE_RAC_RM_ORATAB_ENT_MSG",
      "請將節點 [ {3} ] 上之檔案 [ {2} ] 中的項目 [ {0}:{1}:N ] 移除."
    }
    ,
    {
      "RESTORE_RAC_ADD_ORATAB_ENT_MSG",
      "請新增節點 [ {3} ] 上之檔案 [ {2} ] 中的項目 [ {0}:{1}:N ]."
    }
    ,
    {
      "RESTORE_RAC_SHUTDOWN_DB_MSG",
      "-- 正在關閉新 Oracle 本位目錄的資料庫 ..."
    }
    ,
    {
      "RESTORE_RAC_ENABLE_DB_MSG",
      "-- 啟用舊 Oracle 本位目錄的資料庫 ..."
    }
    ,
    {
      "RESTORE_RAC_START_DB_MSG",
      "-- 正在啟動舊 Oracle 本位目錄的資料庫 ..."
    }
    ,
    {
      "RESTORE_RAC_MODIFY_CRS_MSG",
      "-- 正在將新資料庫 CRS 資源變更成舊的 ..."
    }
    ,
    {
      "RESTORE_RAC_DEL_CRS_MSG",
      "-- 正在刪除新資料庫 CRS 資源 ..."
    }
    ,
    {
      "RESTORE_RAC_DWGD_CRS_MSG",
      "-- 正在降級資料庫 CRS 資源 ..."
    }
    ,
    {
      "RESTORE_HA_DEL_CRS_MSG",
      "-- 正在刪除新資料庫 HA 資源 ..."
    }
    ,
    {
      "RESTORE_HA_DWGD_CRS_MSG",
      "-- 正在降級資料庫 HA 資源 ..."
    }
    ,
    {
      "RESTORE_RAC_ADD_CRS_MSG",
      "-- 正在新增舊資料庫 CRS 資源 ..."
    }
    ,
    {
      "RESTORE_RAC_ADD_OCR_MSG",
      "-- 正在將舊資料庫新增至 OCR ..."
    }
    ,
    {
      "CHANGE_RSC_NAME_MSG",
      "DBUA 偵測到叢集資料庫沒有 db_unique_name ({0}) 的 CRS 資源.  但是, 有 db_name ({1}) 的叢集資料庫資源.  請使用 Db_unique_name 來命名叢集資料庫資源. 是否要 DBUA 刪除 db_name 資源, 並且使用 db_unique_name 重新為資料庫建立一項資源? "
    }
    ,
    {
      "UNABLE_STOP_DB_TO_DEL",
      "無法停止要刪除的資料庫."
    }
    ,
    {
      "LOCAL_RAC_SID_USAGE",
      "如果未在 OCR 註冊叢集資料庫, 則為叢集資料庫的本機 SID"
    }
    ,
    {
      "RAC_SINGLE_UPGRADE_PROPMPT",
      "資料庫 \"{0}\" 沒有設定叢集組態, 也沒有列在遠端叢集節點登錄中. 是否要「資料庫升級輔助程式」將它升級為單一執行處理資料庫?\n\n按一下「是」將它升級為單一執行處理資料庫. 按一下「否」將它升級為叢集資料庫."
    }
    ,
    {
      "UPGRADE_AS_SINGLE_DB_MSG",
      "DBUA 會將它預設為單一執行處理資料庫升級."
    }
    ,
    {
      "INSUFFICIENT_UPGRADE_SPACE",
      "執行升級所需的可用磁碟空間不足. 您至少要有 {0} MB 才能順利完成升級. 請整理出足夠的可用空間."
    }
    ,
    {
      "RESTORE_ERROR_FILE",
      "回復資料庫時發生錯誤. 請查看錯誤檔 \"{0}\" 瞭解詳細資訊."
    }
    ,
    {
      "ORA_BASE_DOES_NOT_EXIST",
      "「Oracle 基本目錄」不存在或者無法寫入. 請建立目錄並讓它可以寫入, 再繼續作業."
    }
    ,
    {
      "DIAG_DEST_DOES_NOT_EXIST",
      "「診斷目的地」目錄不存在或者無法寫入. 請建立目錄並讓它可以寫入, 再繼續作業."
    }
    ,
    {
      "ORA_BASE_IS_NOT_WRITABLE",
      "「Oracle 基本目錄」不存在或者無法從所有節點寫入. 請建立目錄並讓它可以從所有節點寫入, 再繼續作業."
    }
    ,
    {
      "DIAG_DEST_IS_NOT_WRITABLE",
      "「診斷目的地目錄」不存在或無法從所有節點寫入. 請建立該目錄並讓它可以從所有節點寫入, 以繼續作業."
    }
    ,
    {
      "NODES_CHK_OBASE_ADR",
      "無法取得資料庫的節點清單來檢查「Oracle 基本目錄」與「診斷目的地目錄」."
    }
    ,
    {
      "RENAME_DATABASE_DESC",
      "重新命名資料庫和系統 ID"
    }
    ,
    {
      "NEW_GLOBAL_DB_NAME_DESC",
      "指定新的全域資料庫名稱"
    }
    ,
    {
      "NEW_SID_DESC",
      "指定新的系統 ID"
    }
    ,
    {
      "GENERATE_MAP_FILE_DESC",
      "只在日誌位置中產生資料庫對應檔, 然後結束 DBUA"
    }
    ,
    {
      "USE_ASM_DESC",
      "指定資料庫目前是否使用自動儲存管理"
    }
    ,
    {
      "COMMON_FILE_LOCATION_DESC",
      "指定儲存資料庫檔案的共同位置"
    }
    ,
    {
      "OMF_FILE_LOCATION_DESC",
      "指定 Oracle-Managed Files 的資料庫區域"
    }
    ,
    {
      "MAP_FILE_LOCATION_DESC",
      "指定對應資料庫檔案之對應檔的完整名稱"
    }
    ,
    {
      "NEW_RECOVERY_AREA_DESC",
      "指定已移動之資料庫的復原區域"
    }
    ,
    {
      "NEW_RECOVERY_AREA_SIZE_DESC",
      "指定已移動之資料庫的復原區域大小 (MB)"
    }
    ,
    {
      "APEX_ADMIN_PASSWORD_DESC",
      "指定 Application Express 管理員的密碼"
    }
    ,
    {
      "INVALID_PATH_NAME",
      "指定的值 {0} 無效."
    }
    ,
    {
      "NO_WRITE_PERMISSION",
      "使用者沒有寫入指定之目錄或檔案 {0} 的權限."
    }
    ,
    {
      "NO_READ_PERMISSION",
      "使用者沒有讀取指定之檔案 {0} 的權限."
    }
    ,
    {
      "DISKGROUP_NOT_EXIST",
      "指定的磁碟群組 {0} 不存在."
    }
    ,
    {
      "LISTENER_NOT_RUNNING",
      "至少要有一個執行中的監聽器, 才能設定資料庫使用 Enterprise Manager. 目前沒有執行中的監聽器.\n是否要 DBUA 啟動監聽器並繼續進行資料庫升級和組態設定?"
    }
    ,
    {
      "LISTENER_NOT_RUNNING_HA",
      "至少要有一個執行中的監聽器, 才能設定資料庫使用 Enterprise Manager. 目前沒有執行中的監聽器.\n從 Grid Infrastructure 本位目錄執行 NETCA 來建立預設監聽器並重新啟動 DBUA."
    }
    ,
    {
      "MAPFILE_INVALID",
      "無法對應指定的對應檔. 對應檔應該對應要升級的資料庫, 且格式與 DBUA 產生的格式相同."
    }
    ,
    {
      "RECOVERY_AREA_NEEDED_FOR_BACKUP",
      "若要啟用每日自動備份資料庫, 請指定一個「快速復原區域」."
    }
    ,
    {
      "SPACE_FOR_UPGRADE",
      "詳細的空間分析報告已寫入下列檔案中:\n{0}\n"
    }
    ,
    {
      "SPACE_FOR_UPGRADE_SUMM",
      "空間使用摘要如下:"
    }
    ,
    {
      "SPACE_FOR_UPGRADE_REQD",
      "磁碟空間使用摘要如下:"
    }
    ,
    {
      "SPACE_USAGE_MSG_FOR_PATH",
      "\t空間使用原因: \"{0}\"\n\t目錄: \"{1}\"\n\t所需空間: {2}MB\n\n"
    }
    ,
    {
      "SPACE_USAGE_MSG_FOR_DISK",
      "\t掛載點: \"{0}\"\n\t所需空間: {1}MB\n\t可用空間: {2}MB\n\n"
    }
    ,
    {
      "SPACE_BACKUP_REASON",
      "備份位置"
    }
    ,
    {
      "SPACE_UPGRADE_REASON",
      "升級使用的資料檔空間"
    }
    ,
    {
      "SPACE_SYSAUX_REASON",
      "Sysaux 資料檔位置"
    }
    ,
    {
      "SPACE_LOGFILE_REASON",
      "日誌檔位置"
    }
    ,
    {
      "DV_ENABLED_ERROR",
      "已在 Oracle 本位目錄 \"{0}\" 中啟用 Database Vault 選項.  升級之前必須先將此選項停用."
    }
    ,
    {
      "OLS_DISABLED_ERROR",
      "您的資料庫具有 Oracle Label Security, 但是在新的 Oracle 本位目錄中並未啟用 Oracle Label Security 選項. 您必須重新連結 Oracle 二進位檔與 Oracle Label Security 選項, 否則升級將略過 Oracle Label Security 元件."
    }
    ,
    {
      "SCAN_CONNECT_WARNING",
      "升級後, 資料庫的 remote_listener 參數只會在 SCAN 監聽器設定. 請確定所有的從屬端連線均使用 SCAN 監聽器."
    }
    ,
    {
      "UNDOTBS2_SPACE",
      "UNDOTBS2 表格空間中的空間 ( {0} 個位元組) 可能不足以執行升級, 建議您在呼叫 DBUA 之前, 先增加 UNDOTBS 表格空間的空間. 要繼續?"
    }
    ,
    {
      "BACKUP_RUNNING",
      "正在備份目前的資料庫, 請於備份完成後再升級資料庫. 要繼續?"
    }
    ,
    {
      "AUTOEXTEND_FILES_DESC",
      "在進行升級時自動擴充資料庫檔案. 完成升級之後, 資料檔將回復成其原始的自動擴充設定值."
    }
    ,
    {
      "IGNORED_WARNING_HINT",
      "所有忽略的警告將新增至升級前摘要報告, 該報告會在實際執行升級前產生於 \"{0}\"."
    }
    ,
    {
      "NO_TBDB_IN_OCR",
      "資料庫 {0} 未在 Oracle Grid Infrastructure 註冊為受管理的資源."
    }
    ,
    {
      "SCAN_LSNR_NOT_COFG_RUN",
      "SCAN 監聽器未設定或是未在 Oracle Grid Infrastructure 本位目錄執行."
    }
    ,
    {
      "RUN_ON_LOCAL_NODE",
      "本機節點上沒有資料庫執行處理. 若要升級資料庫, 請從有執行中資料庫執行處理的節點執行 dbua."
    }
    ,
    {
      "RUN_ON_LOCAL_NODE_MIGRATE",
      "本機節點上沒有資料庫執行處理. 若要移轉資料庫, 請從有執行中資料庫執行處理的節點執行 dbua."
    }
    ,
    {
      "ORACLE_USER_ERROR1",
      "以新 Oracle 本位目錄擁有者身分執行 DBUA."
    }
    ,
    {
      "ORACLE_USER_ERROR2",
      "在 Grid Infrastructure 註冊的資料庫不支援升級不同使用者所擁有的 Oracle 本位目錄."
    }
    ,
    {
      "ORACLE_USER_ERROR3",
      "確定您擁有 SYSDBA 權限和資料庫的必要檔案權限. 要繼續嗎?"
    }
    ,
    {
      "ORACLE_USER_ERROR4",
      "在 Grid Infrastructure 註冊的資料庫不支援移轉不同使用者所擁有的 Oracle 本位目錄."
    }
    ,
    {
      "KEEP_HIDDEN_PARAMS_USAGE",
      "在進行資料庫升級時保留指定的隱藏參數"
    }
    ,
    {
      "KEEP_DEPRECATED_PARAMS_USAGE",
      "在進行資料庫升級時保留已不再使用的參數"
    }
    ,
    {
      "MOVEDATABASE_USAGE",
      "從相同版本內的不同 Oracle 本位目錄移動資料庫"
    }
    ,
    {
      "RECREATE_DB_RSC_ERR",
      "重新建立資料庫資源時發生錯誤: {0}"
    }
    ,
    {
      "SERVICE_USER_PASSWORD_PROMPT",
      "輸入 Oracle 本位目錄使用者密碼: "
    }
    ,
    {
      "DB_MOVE_OPERATION_NAME",
      "正在移動 Oracle Database "
    }
    ,
    {
      "DB_MOVE_OPERATION_MESSAGE",
      "正在將資料庫 \"{0}\" 從 Oracle 版本 \"{1}\" (\"{2}\") 移至 Oracle 版本 \"{3}\" (\"{4}\")."
    }
    ,
    {
      "CREATE_GRP_FAILURE",
      "建立保證的回復點失敗."
    }
    ,
    {
      "GENERATE_GRP_RESTORE_FAILURE",
      "產生現有保證之回復點的回復命令檔失敗"
    }
    ,
    {
      "CREATEGRP_EXISTINGGRP_MUTUAL_EXCLUSIVE",
      "不可同時設定 creaetGRP 和 useGRP"
    }
    ,
    {
      "CREATE_GRP_USAGE",
      "在資料庫為存檔日誌和倒溯模式時建立保證的回復點"
    }
    ,
    {
      "EXISTING_GRP_USAGE",
      "使用指定的保證回復點回復資料庫"
    }
    ,
    {
      "SELECT_LISTENERS_USAGE",
      "若要在現有的監聽器註冊資料庫, 請使用逗號區隔指定這些監聽器 (listenerName:Oracle 本位目錄). 系統會將較舊版本本位目錄的監聽器移轉至較新版本的本位目錄. 若指定 -listeners lsnrName1,lsnrName2, DBUA 會在 GI 本位目錄 (如果設定)、目標本位目錄以及來源本位目錄搜尋指定的監聽器."
    }
    ,
    {
      "CREATE_LISTENER_USAGE",
      "若要在較新版的 Oracle 本位目錄中建立監聽器, 請指定 listenrName:lsnrPort"
    }
    ,
    {
      "GENERATE_EXISTING_BACKUP_RESTORE_FAILURE",
      "產生現有 RMAN 備份的回復命令檔失敗"
    }
    ,
    {
      "USE_EXISTING_BACKUP_USAGE",
      "使用現有的 RMAN 備份回復資料庫"
    }
    ,
    {
      "REMOVE_WELCOME_RESTORE_MSG",
      "正在移除 {0} 檔案"
    }
    ,
    {
      "SILENT_START_LINE",
      "正在升級資料庫, dbName=\"{0}\" sid=\"{1}\""
    }
    ,
    {
      "SILENT_START_LINE_DATABASE",
      "正在升級資料庫, dbName=\"{0}\""
    }
    ,
    {
      "LOGGING_DIRECTORY_MISSING",
      "日誌目錄不存在."
    }
    ,
    {
      "LOG_DIR_NOT_EXIST_OR_NOT_WRITABLE",
      "目錄 \"{0}\" 不存在或無法寫入"
    }
    ,
    {
      "LOG_DIR_NOT_DIRECTORY",
      "\"{0}\" 不是一個目錄"
    }
    ,
    {
      "LOG_DIR_NOT_WRITABLE",
      "無法寫入 \"{0}\""
    }
    ,
    {
      "SERVICE_USER_PASSWORD_USAGE",
      "Oracle 本位目錄使用者的密碼"
    }
    ,
    {
      "MOVE_OPERATION_NAME",
      "Oracle Database 移動"
    }
    ,
    {
      "EM_CONFIGURATION_USAGE",
      "DBEXPRESS|CENTRAL|BOTH|NONE"
    }
    ,
    {
      "DBSNMP_PASSWORD_USAGE",
      "DBSNMP 使用者密碼"
    }
    ,
    {
      "OMS_HOST_USAGE",
      "EM 管理伺服器主機名稱"
    }
    ,
    {
      "OMS_PORT_USAGE",
      "EM 管理伺服器連接埠號碼"
    }
    ,
    {
      "OMS_USER_NAME_USAGE",
      "用以新增或修改目標的 EM 管理員使用者名稱"
    }
    ,
    {
      "OMS_PASSWORD_USAGE",
      "EM 管理員使用者密碼"
    }
    ,
    {
      "IGNORE_SCRIPT_ERROR_USAGE",
      "指定此旗標可忽略自訂命令檔期間發生的 ORA 錯誤"
    }
    ,
    {
      "RECOMPILE_UTLPRP_MANUAL",
      "重新編譯無效的物件失敗. 若要繼續進行升級, 請忽略此錯誤. 您可以在執行 DBUA 之後, 手動執行 rdbms/admin/utlprp.sql 來重新編譯無效的物件."
    }
    ,
    {
      "CDB_ROOT_OR_PDB_SEED_UPGRADE_FAILURE",
      "「CDB 根」或「PDB 種籽」升級作業失敗. "
    }
    ,
    {
      "START_SERVICE_FAILED",
      "啟動資料庫 {1} 的服務失敗. 傳回代碼為 {0}. "
    }
  };

}
