/*
 * Supplies Brazilian Portuguese texts for the upgrade assistant's checks, progress lines, restore
 * notices and space-usage report as a fixed table of key/value pairs. The standard ResourceBundle
 * machinery finds the class by its name suffix when a pt_BR locale is requested. It calls
 * getContents once, on the first lookup, and builds a key map from the static contents table.
 * Callers then fetch strings by key. A key that is absent here is looked up in the parent bundles,
 * and if no bundle has it, a MissingResourceException is thrown. Most checks use a family of keys:
 * a base key for the full message and the same key with _SHORT, _CAUSE, _ACTION or _DETAIL for
 * shorter or specific parts, though not every check has every suffix.
 */
package oracle.sysman.assistants.dbma.dbux.resource;

import java.util.ListResourceBundle;

/**
 * For getBundle with base name DbuxMessageList and Locale("pt", "BR"), this class is the first
 * candidate. If a key is missing, the lookup continues in a DbuxMessageList_pt bundle and then in
 * the base DbuxMessageList bundle, if either exists. Every key, including the _SHORT, _CAUSE,
 * _ACTION and _DETAIL variants, must match the base bundle's spelling exactly. If a key is
 * misspelled here, the lookup silently falls back to the parent's text instead of failing.
 */
public class DbuxMessageList_pt_BR extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the shared static array itself rather than a copy, and the superclass
   * reads it only once, when it builds its lookup map. Changing the array's entries at runtime
   * after the first lookup therefore has no effect on what getString returns.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  final static Object[][] contents =
  {
    {"TIMEZONE_MISMATCH",
      "A versão do arquivo de fuso horário do Oracle home de destino é anterior à versão do arquivo de fuso horário do banco de dados que está sendo atualizado. Antes de fazer o upgrade do banco de dados, aplique um patch ao Oracle Home de destino com um arquivo de dados de fuso horário da mesma versão utilizada  no Oracle home de origem."},
    {"RDBMS_UTILITY_NOT_PRESENT",
      "Não foi possível executar as validações pré-upgrade. O arquivo necessário {0} está ausente. Localize o arquivo especificado e execute novamente as validações."},
    {"RDBMS_UTILITY_NOT_PRESENT_SHORT",
      "Ferramenta de validações pré-upgrade está ausente"},
    {"RDBMS_UTILITY_XSD_ERROR",
      "Não foi possível validar o esquema para o upgrade.xml gerado pelo utilitário de pré-upgrade: {0}. Assegure que o utilitário de pré-upgrade usado tenha a versão correta e execute novamente as validações."},
    {"RDBMS_UTILITY_XSD_ERROR_SHORT",
      "falha na validação do esquema upgrade.xml"},

    {"APEX_UPGRADE_MSG",
      "O Oracle APEX (Application Express) pode ser submetido a upgrade manualmente antes do upgrade do banco de dados."},
    {"APEX_UPGRADE_MSG_CAUSE",
      "O APEX atualmente está na versão 4.1.0 e precisará ser submetido a upgrade."},
    {"APEX_UPGRADE_MSG_ACTION",
      "Observação 1: Para reduzir o tempo de upgrade do banco de dados, o APEX pode ser submetido a upgrade manualmente fora do upgrade do banco de dados ou antes dele.\nObservação 2: Consulte o My Oracle Support Note 1088970.1 para obter informações sobre os upgrades de instalação do APEX."},
    {"APEX_UPGRADE_MSG_SHORT",
      "O Oracle APEX (Application Express) pode ser submetido a upgrade manualmente antes do upgrade do banco de dados."},

    {"NOT_UPG_BY_STD_UPGRD",
      "O banco de dados tem componentes que não serão submetidos a upgrade."},
    {"NOT_UPG_BY_STD_UPGRD_CAUSE",
      "O banco de dados tem componentes que não serão submetidos a upgrade."},
    {"NOT_UPG_BY_STD_UPGRD_ACTION",
      "Nenhuma ação é necessária, mas você pode desejar fazer upgrade desses componentes conforme necessário usando outro procedimento apropriado para esse componente"},
    {"NOT_UPG_BY_STD_UPGRD_SHORT",
      "O banco de dados tem componentes que não serão submetidos a upgrade."},

    {"COMPONENT_SCRIPT_MISSING",
      "Estes componentes não podem ser submetidos a upgrade pois os scripts de upgrade correspondentes não foram encontrados: "},
    {"COMPONENT_SCRIPT_MISSING_SHORT", "Scripts de upgrade de componente estão ausentes"},
    {
       "COMPONENT_TOBE_SKIPPED",
       "Para fazer o upgrade destes componentes, primeiro instale-os, usando o OUI e, em seguida, reexecute o Assistente de Upgrade."},
    {
       "COMPONENT_TOBE_SKIPPED_NOTE",
       "Observação: Se você ignorar, os componentes anteriores não serão considerados como parte do processo de upgrade."},
 {"DIP_USER_PRESENT",
      "O nome de usuário do DIP apresenta conflito com um usuário obrigatório do banco de dados que possui o mesmo nome. Para solucionar o conflito, exclua este usuário, crie um usuário com um nome diferente e continue fazendo o upgrade. "},
    {"DIP_USER_PRESENT_SHORT", "Conflito de usuário do DIP"},
    {"CLUSTER_DATABASE",
      "O parâmetro 'cluster_database' está definido no momento como 'TRUE' e deve ser definido como 'FALSE' antes do upgrade."},
    {"CLUSTER_DATABASE_SHORT", "O parâmetro 'cluster_database' é TRUE"},
    {"DBLINKS_WITH_PASSWORDS",
      "Os links do banco de dados possuem senha. Essas senhas serão criptografadas durante o upgrade. Não é possível fazer downgrade de links de banco de dados com senha."},
    {"DBLINKS_WITH_PASSWORDS_SHORT", "Links de Banco de Dados com Senha"},
    {"CDC_CHANGE_SOURCE", "Altere a fonte do CDC antes de fazer o upgrade."},
    {"CDC_CHANGE_SOURCE_SHORT", "Altere a fonte do CDC"},
    {"DESUPPORTED_CHARSET_AL24UTFFSS",
      "O conjunto de caracteres unicode AL24UTFFSS não é mais suportado. O banco de dados deve ser convertido em um conjunto de caracteres suportado antes do upgrade."},
    {"DESUPPORTED_CHARSET_AL24UTFFSS_SHORT",
      "O conjunto de caracteres unicode AL24UTFFSS não é mais suportado"},
    {"DESUPPORTED_CHARSET_AL24UTFFSS_CAUSE",
      "O conjunto de caracteres unicode AL24UTFFSS não é mais suportado, mas está em uso"},
    {"DESUPPORTED_CHARSET_AL24UTFFSS_ACTION",
      "O banco de dados deve ser convertido em um conjunto de caracteres suportado antes do upgrade"},
    {"NCHAR_TYPE_NOT_SUPP",
      "O seu banco de dados está utilizando um tipo NCHAR inválido. Os tipos de dados NCHAR (NCHAR, NVARCHAR2 e NCLOB) são limitados apenas à codificação do conjunto de caracteres Unicode (UTF8 e AL16UTF16). Consulte o Oracle Database Upgrade Guide para alterar as colunas do NCHAR nas tabelas do usuário para um dos tipos suportados."},

   {"NCHAR_TYPE_NOT_SUPP_SHORT", "Tipo NCHAR inválido foi usado"},
   {"NCHAR_TYPE_NOT_SUPP_CAUSE", "Tipo de dados NCHAR inválido em uso."},
   {"NCHAR_TYPE_NOT_SUPP_ACTION", "O banco de dados deve ser convertido em um tipo de dados NCHAR suportado antes do upgrade"},
    {"WMSYS_REPLICATION_PRESENT",
      "Você tem uma wmsys.wm$replication_table presente no banco de dados. Elimine o suporte à replicação antes de fazer upgrade para a versão mais recente. Execute o seguinte comando:EXECUTE dbms_wm.DropReplicationSupport;"},
    {"WMSYS_REPLICATION_PRESENT_SHORT", "\"wmsys.wm$replication_table\" Presente"},
    {"CONNECT_ROLE_IN_USE",
      "Os privilégios padrão concedidos à atribuição CONNECT foram reduzidos por motivos de segurança. Consequentemente, os usuários que receberam a atribuição CONNECT terão somente o privilégio \"CREATE SESSION\" após a upgrade. Se você quiser garantir que os usuários não percam nenhum privilégio que tenham recebido anteriormente por meio da atribuição de conexão, conceda-os manualmente após a upgrade"},
    {"CONNECT_ROLE_IN_USE_SHORT", "\"CONNECT\" Atribuição em uso"},
    {"INVALID_OBJECTS_EXIST",
      "O banco de dados contém objetos INVÁLIDOS antes do upgrade. A lista de objetos SYS/SYSTEM inválidos foi gravada em registry$sys_inv_objs. A lista de objetos não SYS/SYSTEM foi gravada em registry$nonsys_inv_objs, a não ser que houvesse mais de 5000. Use utluiobj.sql após o upgrade para identificar qualquer novo objeto inválido devido ao upgrade."},
    {"INVALID_OBJECTS_EXIST_1",
      "A lista de objetos SYS/SYSTEM inválidos foi gravada em registry$sys_inv_objs. A lista de objetos que não são SYS/SYSTEM foi gravada em registry$nonsys_inv_objs."},
    {"INVALID_OBJECTS_EXIST_2",
      "Use o script utluiobj.sql após o upgrade para identificar novos objetos que foram invalidados durante o upgrade."},
    {"INVALID_OBJECTS_EXIST_SHORT", "Existem Objetos inválidos"},
    {"INVALID_OBJECTS_EXIST_CAUSE", "Objeto inválido encontrado no banco de dados."},
    {"INVALID_OBJECTS_EXIST_ACTION", "É recomendável que utlprp.sql seja executado para tentar validar os objetos"},
    {
       "SSL_USERS_EXIST",
       "O banco de dados contém usuários autenticados globalmente. Consulte o Oracle Database Upgrade Guide para fazer upgrade de usuários SSL."},
    {"SSL_USERS_EXIST_SHORT", "Há usuários do SSL presentes neste banco de dados"},
    {
       "WITH_TIME_ZONES_EXIST",
       "O banco de dados contém tipos de dados TIMESTAMP WITH TIME ZONE que são afetados pelas informações atualizadas sobre fuso horário. Consulte o Upgrade Guide para identificar as colunas afetadas antes de fazer upgrade do banco de dados."},
    {"STALE_STATISTICS",
      "O banco de dados contém estatísticas desatualizadas sobre o otimizador. Consulte o Upgrade Guide para obter instruções sobre como atualizar estatísticas antes de fazer upgrade do banco de dados."},
    {"STALE_STATISTICS_SHORT", "Estatísticas desatualizadas"},
    {
       "ULTRASEARCH_DATA",
       "O Ultra Search não é suportado e é removido durante o upgrade, executando rdbms/admin/wkremov.sql. Se você precisar preservar os dados do Ultra Search, faça um backup off-line manual antes do upgrade."},
    {"ULTRASEARCH_DATA_SHORT", "Ultra Search não suportado"},
    {"ULTRASEARCH_DATA_CAUSE", "Os dados do Ultra Search estão presentes no Banco de Dados"},
    {"ULTRASEARCH_DATA_ACTION", "Como opção, faça backup do Ultra Search"},
    {
       	"ULTRASEARCH_DATA_DETAIL",
	"Para verificar se existem dados do Ultrasearch, execute esta consulta: SELECT COUNT(*) FROM wksys.wk$instance"
    },
    {
       "VERSION_MISMATCH",
       "A versão da instância não corresponde à do dicionário; isso pode acontecer porque o patch do banco de dados não é adequado para a release. Execute o script catpatch.sql no diretório OracleHome/rdbms/admin/ de origem antes de iniciar o processo de upgrade para resolver esse conflito."},
    {"VERSION_MISMATCH_SHORT", "Versão da instância e versão do dicionário são diferentes"},
    {"OCM_USER_PRESENT", 
       "O usuário \"ORACLE_OCM\" está presente no banco de dados. Esta é uma conta interna usada pelo Oracle Configuration Manager. A Oracle recomenda a eliminação desse usuário antes de fazer upgrade do banco de dados."},
    {"OCM_USER_PRESENT_SHORT", "usuário \"ORACLE_OCM\" presente"},
    {"OCM_USER_PRESENT_CAUSE", "Usuário OCM presente no banco de dados"},
    {"OCM_USER_PRESENT_ACTION", "Remova o usuário OCM do banco de dados antes do Upgrade"},
    {
       "OCM_USER_PRESENT_DETAIL",
       "A conta interna do OCM está presente no banco de dados e deve ser eliminada antes do upgrade"
    },
    {
       "INVALID_WARNING_ID",
       "O Assistente de Upgrade do Banco de Dados não conseguiu identificar algumas verificações pré-upgrade. Execute preupgrd.sql no diretório de origem OracleHome/rdbms/admin antes de iniciar o processo de upgrade para identificar essas verificações."},
    {"PERCENT_PROGRESS", "{0} concluído \n"},    
    {"EM_PRESENT",
      "O repositório do Enterprise Manager Database Control existe no banco de dados. Na release 12.1, o repositório de controle de banco de dados do Enterprise Manager é removido durante o upgrade. Para economizar tempo durante o Upgrade, essa ação pode ser executada antes de fazer o upgrade, da seguinte forma: copie rdbms/admin/emremove.sql do novo Oracle home e execute-o com a conta SYS enquanto conectado como AS DBA."},
    {"EM_PRESENT_SHORT", "O repositório EM existe"},
    {"EM_PRESENT_CAUSE", "O repositório de controle do Banco de Dados do Enterprise Manager foi removido"},
    {"EM_PRESENT_ACTION", "Os dados do Enterprise Manager podem ser migrados"},
    {"EM_PRESENT_DETAIL", "Os dados do Banco de Dados do EM podem ser migrados/removidos antes do upgrade"},
    {
	"NACL_OBJECTS_EXIST",
	"O banco de dados contém esquemas com objetos dependentes de pacotes de rede. Consulte o Oracle Database Upgrade Guide para obter instruções sobre como configurar ACLs de Rede. O USER ORACLE_OCM tem objetos dependentes."
    },
    {"NACL_OBJECTS_EXIST_SHORT", "Existem ACLs de rede dependentes"},
    {"NACL_OBJECTS_EXIST_CAUSE", "O banco de dados contém esquemas com objetos dependentes de pacotes de rede"},
    {"NACL_OBJECTS_EXIST_ACTION", "Consulte o Upgrade Guide para obter instruções sobre como configurar ACLs de Rede"},
    {
       "NACL_OBJECTS_EXIST_DETAIL",
       "Consulte o Upgrade Guide para obter instruções sobre como reconfigurar ACLs de Rede"
    },
 {
       "PURGE_RECYCLEBIN",
       "Sua lixeira contém objetos. Ela deve estar vazia antes do upgrade do seu banco de dados. Execute o comando \"PURGE DBA_RECYCLEBIN\" antes de continuar o upgrade."
    },
    {"PURGE_RECYCLEBIN_CAUSE", "Sua lixeira contém objetos."},
    {"PURGE_RECYCLEBIN_ACTION",
      "Execute o comando \"PURGE DBA_RECYCLEBIN\" antes de continuar com o upgrade."},
    {"PURGE_RECYCLEBIN_SHORT", "A lixeira não está vazia"},
    {
	"OLD_TIME_ZONES_EXIST",
	"O banco de dados está usando uma versão antiga do arquivo de fuso horário. Após fazer o upgrade, aplique um patch na versão do arquivo de fuso horário do banco de dados utilizando o pacote DBMS_DST para registrar a versão mais recente do arquivo de fuso horário."
    },
    {"OLD_TIME_ZONES_EXIST_SHORT", "Versão mais antiga do fuso horário"},
    {"OLD_TIME_ZONES_EXIST_CAUSE", "Seu arquivo de fuso horário deve ser atualizado; isso pode ser feito após a execução do Upgrade"},
    {
       "OLD_TIME_ZONES_EXIST_ACTION",
       "Execute o pacote dbms_dst após o upgrade do seu banco de dados"
    },
    {"OLD_TIME_ZONES_EXIST_DETAIL", "Execute o pacote dbms_dst após o upgrade do seu banco de dados" },
    {
	"NEW_TIME_ZONES_EXIST",
       "O banco de dados está usando uma versão de arquivo de fuso horário mais recente do que a do Oracle home. Aplique patch à versão do arquivo de fuso horário do Oracle home para que corresponda à versão do banco de dados que está sendo atualizado. O Upgrade será abortado se não for aplicado patch ao Oracle home."
    },
    {"NEW_TIME_ZONES_EXIST_SHORT", "Versão mais recente do fuso horário"},
    {"NEW_TIME_ZONES_EXIST_CAUSE", "Seu banco de dados contém um arquivo de fuso horário mais recente do que o do novo software Oracle"},
    {"NEW_TIME_ZONES_EXIST_ACTION", "Aplique patch ao novo oracle home com o arquivo de fuso horário equivalente ao banco de dados Oracle existente"},
    {"NEW_TIME_ZONES_EXIST_DETAIL", "SELECIONAR versão do v$timezone_file"},
   
    {
      "REFRESHES_EXIST",
      "Há atualizações da view materializada em andamento. Certifique-se de que todas as atualizações da view materializada tenham sido concluídas antes do upgrade."},
    {"REFRESHES_EXIST_SHORT", "Existem Atualizações de View Materializada"},
    {"REFRESHES_EXIST_CAUSE", "Atualizações de view materializada em andamento"},
    {"REFRESHES_EXIST_ACTION",
      "Certifique-se de que as atualizações estejam concluídas antes de executar o Upgrade"},
    {"FILES_NEED_RECOVERY",
      "Alguns arquivos precisam de recuperação de mídia. Antes de fazer upgrade, certifique-se de que não haja nenhum arquivo precisando de recuperação de mídia."},
    {"FILES_NEED_RECOVERY_SHORT", "Arquivos precisam de recuperação de mídia"},
    {"FILES_NEED_RECOVERY_CAUSE", "Há arquivos que precisam de mídia de recuperação"},
    {"FILES_NEED_RECOVERY_ACTION", "Assegure-se de que nenhum arquivo precise de recuperação"},
    {
      "FILES_BACKUP_MODE",
      "Há arquivos no modo de backup. Certifique-se de que nenhum arquivo esteja no modo de backup antes do upgrade."},
    {"FILES_BACKUP_MODE_SHORT", "Arquivos no modo de backup"},
    {"FILES_BACKUP_MODE_CAUSE", "Assegure-se de que nenhum arquivo esteja no modo de backup antes do upgrade."},
    {"FILES_BACKUP_MODE_ACTION", "Assegure-se de que nenhum arquivo esteja no modo de backup antes do upgrade"},
    {
      "2PC_TXN_EXIST",
      "Há transações distribuídas não resolvidas pendentes. Resolva transações distribuídas pendentes antes do upgrade."},
    {"2PC_TXN_EXIST_SHORT", "Existem transações não resolvidas distribuídas"},
    {"2PC_TXN_EXIST_CAUSE", "Resolva as transações distribuídas pendentes antes do upgrade"},
    {"2PC_TXN_EXIST_ACTION", "Resolva as transações distribuídas pendentes antes do upgrade"},
    {
      "SYNC_STANDBY_DB",
      "Sincronize o banco de dados em standby antes do upgrade. Os bancos de dados em standby devem ser sincronizados antes do upgrade."},
    {"SYNC_STANDBY_DB_SHORT", "Sincronizar Banco de Dados Stand-by"},
    {"SYNC_STANDBY_DB_CAUSE", "Sincronize o banco de dados stand-by antes do upgrade"},
    {"SYNC_STANDBY_DB_ACTION", "Sincronize o banco de dados stand-by antes do upgrade"},
    {"HIDDEN_PARAMS",
      "O banco de dados ocultou parâmetros de inicialização definidos. A Oracle recomenda que todos os parâmetros de inicialização ocultos sejam removidos antes do upgrade. Esses parâmetros serão removidos automaticamente durante o upgrade."},
    {"HIDDEN_PARAMS_SHORT", "Parâmetros Ocultos"},
    {
      "NON_DEFAULT_EVENTS",
      "O banco de dados possui parâmetros de inicialização EVENT ou _TRACE_EVENT definidos. A Oracle recomenda que todos os eventos definidos sejam revisados antes do upgrade. Esses parâmetros serão mantidos durante o upgrade."},
    {"NON_DEFAULT_EVENTS_SHORT", "Nenhum Evento Padrão"},
    {"GATHER_STATS",
      "A Oracle recomenda que as estatísticas de dicionário sejam obtidas antes do upgrade do banco de dados. Consulte o Upgrade Guide para obter instruções sobre como obter estatísticas antes de fazer upgrade do banco de dados."},
    {"GATHER_STATS_SHORT", "Coletar Estatísticas"},

    {
      "DV_ENABLED_ERROR",
      "A opção Data Vault está ativada no Oracle Home: \"{0}\". Esta opção precisa ser desativada antes do upgrade."},
    {"OLS_DISABLED_ERROR",
      "Seu banco de dados contém o Oracle Label Security, mas a opção do Oracle Label Security não está ativada no novo Oracle Home. É necessário revincular o binário Oracle com a opção do Oracle Label Security, caso contrário, o componente do Oracle Label Security será ignorado durante o upgrade."},
    {"UNDOTBS2_SPACE",
      "O espaço no tablespace UNDOTBS2 ( {0} bytes ) pode não ser suficiente para executar o upgrade. Recomendamos aumentar o espaço dos tablespaces de UNDOTBS antes de chamar o DBUA. Deseja continuar?"},
    {
      "REMOVE_DMSYS",
      "O esquema DMSYS existe no banco de dados. Antes de fazer um upgrade, a Oracle recomenda que o esquema DMSYS e os objetos associados sejam removidos do banco de dados. Consulte o Oracle Data Mining Administration Guide para obter as instruções sobre como executar esta tarefa."},
    {"REMOVE_DMSYS_SHORT", "Esquema DMSYS existente"},
    {"REMOVE_DMSYS_CAUSE", "O esquema DMSYS existe no banco de dados."},
    {"REMOVE_DMSYS_ACTION",
      "Consulte o Oracle Data Mining Administration Guide para obter as instruções de como executar esta tarefa"},
    {
       "DBMS_LDAP_DEPENDENCIES_EXIST",
       "O banco de dados contém esquemas com objetos dependentes do pacote DBMS_LDAP. Consulte o Oracle Database Upgrade Guide para obter instruções sobre como configurar ACLs de Rede."
    },
    {"DBMS_LDAP_DEPENDENCIES_EXIST_SHORT", "Existem dependências LDAP do DBMS"},
    {"DBMS_LDAP_DEPENDENCIES_EXIST_CAUSE", "O banco de dados contém esquemas com objetos dependentes do pacote DBMS_LDAP"},
    {"DBMS_LDAP_DEPENDENCIES_EXIST_ACTION", "Consulte o Upgrade Guide para obter instruções sobre como configurar ACLs de Rede"},
    
    {"APPQOSSYS_USER_PRESENT",
      "Usuário APPQOSSYS presente no banco de dados. Esta é uma conta interna usada pelo Gerenciamento de Qualidade de Serviço do Oracle Application. Elimine esse usuário antes do upgrade."},
    {"APPQOSSYS_USER_PRESENT_SHORT", "Usuário APPQOSSYS presente no banco de dados"},
    {"APPQOSSYS_USER_PRESENT_CAUSE", "Usuário APPQOSSYS presente no banco de dados"},
    {"APPQOSSYS_USER_PRESENT_ACTION", "Remova o usuário APPQOSYS do banco de dados"},
    {
      "APPQOSSYS_USER_PRESENT_DETAIL",
      "O usuário APPQOSSYS existe no banco de dados. Esta é uma conta interna e deve ser removida antes do upgrade do banco de dados"},

    {
      "AUDSYS_USER_PRESENT",
      "Usuário AUDSYS encontrado no banco de dados. Esta é uma conta interna usada pela Auditoria do Banco de Dados Oracle. Elimine esse usuário antes do upgrade."},
    {"AUDSYS_USER_PRESENT_SHORT", "Usuário AUDSYS encontrado no banco de dados."},
    {"AUDSYS_USER_PRESENT_CAUSE", "Usuário \"AUDSYS\" encontrado no banco de dados."},
    {"AUDSYS_USER_PRESENT_ACTION", "BEGIN dbms_preup.AUDSYS_USER_PRESENT_fixup; END;"},
    {
      "AUDSYS_USER_PRESENT_DETAIL",
      "Para eliminar o usuário \"AUDSYS\", utilize o comando DROP USER AUDSYS CASCADE, e para eliminar a atribuição \"AUDSYS\", use o comando DROP ROLE AUDSYS."},
    {
      "AUDIT_ADMIN_ROLE_PRESENT",
      "Atribuição \"AUDIT_ADMIN\" encontrada no banco de dados. Esta é uma atribuição definida pela Oracle. Elimine-a antes do upgrade."},
    {"AUDIT_ADMIN_ROLE_PRESENT_SHORT", "Atribuição AUDIT_ADMIN encontrada no banco de dados"},
    {"AUDIT_ADMIN_ROLE_PRESENT_CAUSE", "Atribuição \"AUDIT_ADMIN\" no banco de dados."},
    {"AUDIT_ADMIN_ROLE_PRESENT_ACTION", "BEGIN dbms_preup.AAR_PRESENT_fixup; END;"},
    {
      "AUDIT_ADMIN_ROLE_PRESENT_DETAIL",
      "Para eliminar a atribuição \"AUDIT_ADMIN\", use o comando DROP ROLE AUDIT_ADMIN, e para eliminar o usuário \"AUDIT_ADMIN\", utilize o comando DROP USER AUDIT_ADMIN CASCADE."},
    {
      "AUDIT_VIEWER",
      "Atribuição \"AUDIT_VIEWER\" encontrada no banco de dados. Esta é uma atribuição definida pela Oracle. Elimine-a antes do upgrade."},
    {"AUDIT_VIEWER_SHORT", "Atribuição AUDIT_VIEWER encontrada no banco de dados."},
    {"AUDIT_VIEWER_CAUSE", "Atribuição \"AUDIT_VIEWER\" no banco de dados."},
    {"AUDIT_VIEWER_ACTION", "BEGIN dbms_preup.AUDIT_VIEWER_fixup; END;"},
    {
      "AUDIT_VIEWER_DETAIL",
      "Para eliminar a atribuição \"AUDIT_VIEWER\", use o comando DROP ROLE AUDIT_VIEWER, e para eliminar o usuário \"AUDIT_VIEWER\", utilize o comando DROP USER AUDIT_VIEWER CASCADE."},

    {
      "DV_ENABLED",
      "O Oracle Database Vault está ativado neste banco de dados. Desde a release 12.1, é OBRIGATÓRIO desativar o Database Vault antes do upgrade do banco de dados. Para desativá-lo, faça log-in como administrador do Database Vault e execute esta operação: DVSYS.DBMS_MACAMD.DISABLE_DV()"},
    {"DV_ENABLED_SHORT", "Database Vault ativado"},
    {"DV_ENABLED_CAUSE", "A opção do Database Vault está ativada"},
    {"DV_ENABLED_ACTION", "Desative a opção do Database Vault antes do Upgrade"},
    {
      "REMOTE_REDO",
      "Configuração REDO não suportada. A configuração REDO está definindo como padrão o uso de LOG_ARCHIVE_DEST_10 para arquivamento local de dados de redo na área de recuperação e também definiu LOG_ARCHIVE_DEST_1 para uso remoto. LOG_ARCHIVE_DEST_1 é usado para arquivamento local padrão de dados de redo. Especifique um destino para arquivamento local, já que LOG_ARCHIVE_DEST_1 não está disponível."},
    {"REMOTE_REDO_SHORT", "Especifique o destino para arquivamento local"},
    {
       "REMOTE_REDO_CAUSE",
       "Especifique um destino para arquivamento local, visto que LOG_ARCHIVE_DEST_1 não está disponível"
    },
    {"REMOTE_REDO_ACTION", "BEGIN dbms_preup.REMOTE_REDO_fixup; END;"},
    {
       "REMOTE_REDO_DETAIL",
       "Especifique um destino para arquivamento local, visto que LOG_ARCHIVE_DEST_1 não está disponível"
    },
    {"ORDIMAGEINDEX_SHORT", "Ordsys.OrdImageIndiex está em uso"},
    {
      "ORDIMAGEINDEX",
      "Ordsys.OrdImageIndiex está em uso. O índice de domínio de imagem do Oracle Multimedia anteriormente obsoleto, ORDSYS.OrdImageIndex, não é mais suportado e foi removido do Oracle Database 12c"
    },
    {"ORDIMAGEINDEX_CAUSE", "Ordsys.OrdImageIndex está em uso"},
    {"ORDIMAGEINDEX_ACTION", "As imagens são limpas como parte do processo de upgrade"},
    {
      "ENABLED_INDEXES_TBL",
      "A tabela sys.enabled$indexes existe no banco de dados. ELIMINE A TABELA sys.enabled$indexes antes de fazer upgrade do banco de dados."
    },
    {"ENABLED_INDEXES_TBL_SHORT", "A tabela sys.enabled$indexes existe no banco de dados"},
    {"ENABLED_INDEXES_TBL_CAUSE", "A tabela sys.enabled$indexes existe no banco de dados"},
    {"ENABLED_INDEXES_TBL_ACTION", "Elimine a tabela antes do upgrade"},
    {
       "ENABLED_INDEXES_TBL_DETAIL",
       "Para ver se índices ativados são executados, execute esta consulta: SELECT COUNT(1) FROM SYS.ENABLED$INDEXES"
    },
    {
	"INVALID_LOG_ARCHIVE_FORMAT",
        "log_archive_format deve ser atualizado. log_archive_format requer que um qualificador formal %r esteja presente em sua string de formato. A definição atual é log_archive_format='%t_%s_%r.dbf'. O Log de Arquivamento está DESATIVADO no momento, mas se %r não for adicionado à string de formato a inicialização do banco de dados atualizado será impedida."},
    {"INVALID_LOG_ARCHIVE_FORMAT_SHORT", "Formato inválido do log de arquivamento"},
    {"INVALID_LOG_ARCHIVE_FORMAT_CAUSE", "log_archive_format é inválido"},
    {"INVALID_LOG_ARCHIVE_FORMAT_ACTION", "Atualize o parâmetro de inicialização para um valor válido."},
    {"SYS_DEFAULT_TABLESPACE","O tablespace padrão do esquema SYS e SYSTEM foi alterado. Antes de fazer upgrade do banco de dados, verifique se o tablespace padrão do esquema SYS e SYSTEM está definido como SYSTEM. Usando BEGIN dbms_preup.SYS_DEF_TABLESPACE_fixup;END;"},
    {"SYS_DEFAULT_TABLESPACE_SHORT","O tablespace SYSTEM não é mais padrão agora"},
    {"SYS_DEFAULT_TABLESPACE_CAUSE","Os esquemas SYSTEM ou SYS foram alterados"},
    {"SYS_DEFAULT_TABLESPACE_ACTION","BEGIN dbms_preup.SYS_DEF_TABLESPACE_fixup; END;"},

    {
      "OLS_SYS_MOVE",
      "Para minimizar o tempo de inatividade durante o upgrade, um script de pré-processamento do OLS obrigatório \"rdbms/admin/olspreupgrade.sql\" do novo Oracle home precisa ser executado antes do upgrade."},
    {"OLS_SYS_MOVE_SHORT", "Execute o script de pré-processamento do OLS"},
    {
      "OLS_SYS_MOVE_CAUSE", "Os dados de auditoria do OLS em aud$ foram movidos do esquema SYSTEM para o esquema SYS na release 12c. Esta etapa de pré-processamento deve ser executada antes do upgrade a fim de diminuir o tempo real de upgrade."},
    { "OLS_SYS_MOVE_ACTION", "Copie a instrução rdbms/admin/olspreupgrade.sql do novo Oracle home e execute-a utilizando a conta SYS."},
    {
      "OLS_SYS_MOVE_DETAIL",
      "O script olspreupgrade.sql cria uma tabela temporária PREUPG_AUD$ no esquema SYS e move os registros SYSTEM.aud$ para SYS.PREUPG_AUD$. Consulte o Oracle Database Upgrade Guide para obter mais informações sobre como executar isso para bancos de dados ativados como Database Vault."
    },
    {
      "AWR_DBIDS_PRESENT",
      "Foram encontrados DBIDs inativos no AWR. É possível que esses DBIDs precisem de atualização adicional após o upgrade."
    },
    {"AWR_DBIDS_PRESENT_SHORT", "Foram encontrados DBIDs inativos no AWR."},
    {"AWR_DBIDS_PRESENT_CAUSE", "Foram encontrados DBIDs inativos no AWR."},
    {"AWR_DBIDS_PRESENT_ACTION", "DBIDs inativos no AWR podem precisar de atualização adicional após o upgrade."},
    {"AWR_DBIDS_PRESENT_DETAIL", "Para atualizar os DBIDs inativos no AWR, execute o script awrupd12.sql como SYSDBA."},
    {
	"INVALID_USR_TABLEDATA",
	"O banco de dados contém dados de tabela do usuário que não foram submetidos a upgrade. Prosseguir com um Upgrade do banco de dados antes de fazer upgrade dos dados de tabela pode fazer com que haja perda de dados."
    },
    {"INVALID_USR_TABLEDATA_SHORT", "O banco de dados contém dados de tabela do usuário não foram submetidos a upgrade."},
    {"INVALID_USR_TABLEDATA_CAUSE", "Foram encontrados dados de tabela do usuário inválidos no banco de dados."},
    {"INVALID_USR_TABLEDATA_ACTION", "Confira os dados existentes e use \"ALTER TABLE .. UPGRADE INCLUDING DATA\" antes do upgrade."},
    {"INVALID_USR_TABLEDATA_DETAIL", "Use \"ALTER TABLE ... UPGRADE INCLUDING DATA\" antes do upgrade."},

   {
       "INVALID_SYS_TABLEDATA",
       "O banco de dados contém dados de tabela que não foram submetidos a upgrade. Prosseguir com um Upgrade antes de fazer upgrade dos dados de tabela pode fazer com que haja perda de dados."
   },
   {"INVALID_SYS_TABLEDATA_SHORT", "Foram encontrados dados de tabela inválidos no banco de dados."},
   {"INVALID_SYS_TABLEDATA_CAUSE", "Foram encontrados dados de tabela inválidos no banco de dados."},
   {"INVALID_SYS_TABLEDATA_ACTION", "Confira os dados existentes e use \"ALTER TABLE .. UPGRADE INCLUDING DATA\" antes do upgrade."},
   {"INVALID_SYS_TABLEDATA_DETAIL", "Use \"ALTER TABLE ... UPGRADE INCLUDING DATA\" antes do upgrade."},

     {
      "EXF_RUL_EXIST",
      "Existe EXF (Filtro de Expressão) ou RUL (Gerenciador de Regras) no banco de dados. O suporte a EXF e RUL foi cancelado na versão 12.1. Tanto o Filtro de Expressão quanto o Gerenciador de Regras serão removidos durante o upgrade."
    },
    {"EXF_RUL_EXIST_SHORT","Existe EXF (Filtro de Expressão) ou RUL (Gerenciador de Regras) no banco de dados."},
    {"EXF_RUL_EXIST_CAUSE","Existe EXF (Filtro de Expressão) ou RUL (Gerenciador de Regras) no banco de dados. O suporte a EXF e RUL foi cancelado na versão 12.1. Tanto o Filtro de Expressão quanto o Gerenciador de Regras serão removidos durante o upgrade."},
    {"EXF_RUL_EXIST_ACTION","Para eliminar EXF e RUL antes do upgrade, execute os scripts rdbms/admin/catnoexf.sql e rdbms/admin/catnorul.sql."},
    {"EXF_RUL_EXIST_DETAIL","Para eliminar EXF e RUL antes do upgrade, execute os scripts rdbms/admin/catnoexf.sql e rdbms/admin/catnorul.sql."},

     {
      "JOB_QUEUE_PROCESS",
      "O valor JOB_QUEUE_PROCESSES deve ser definido como padrão ou atualizado para um valor superior a 64; caso contrário, afetará a execução de utlrp.sql após o upgrade."
    },
    {"JOB_QUEUE_PROCESS_SHORT","O valor JOB_QUEUE_PROCESSES deve ser atualizado."},
    {"JOB_QUEUE_PROCESS_CAUSE","Parâmetro JOB_QUEUE_PROCESSES definido que pode afetar a execução de utlrp.sql."},
    {"JOB_QUEUE_PROCESS_ACTION","Remova a definição do parâmetro JOB_QUEUE_PROCESSES ou defina-o como um valor superior a 64."},
    {"JOB_QUEUE_PROCESS_DETAIL","JOB_QUEUE_PROCESSES deve ser removido ou atualizado para um valor superior a 64."},

    {"RDBMS_UTILITY_CHECK_SHORT", "Verificações da ferramenta pré-upgrade"},
    {"RDBMS_UTILITY_CHECK_SUCCESS", "Nenhuma advertência ou erro encontrados."},
    {"COMPONENT_SCRIPTS_AVAIL_CHECK_SHORT", "Disponibilidade de scripts de componente"},
    {"COMPONENT_SCRIPTS_AVAIL_CHECK_SUCCESS", "Todos os scripts de upgrade de componente estão presentes."},
    { "RDBMS_UTILITY_RUN_ERROR", "Erro ao executar a ferramenta pré-upgrade." },
    { "RDBMS_UPGRADE_SCRIPT_NOT_PRESENT", "Script SQL de upgrade {0} está ausente." },
    { "RDBMS_UPGRADE_SCRIPT_NOT_PRESENT_SHORT", "Disponibilidade do script SQL de upgrade" },
    { "DATABASE_READ_ONLY_SHORT", "Modo somente leitura" },
    {
      "DATABASE_READ_ONLY",
      "O banco de dados está aberto no modo somente leitura. Certifique-se de que o banco de dados possa ser reaberto no modo leitura/gravação antes de continuar o upgrade."
    },
    {"RAC_UPGRADE_CHECK_VER_NOT_MATCH", "A versão do recurso de banco de dados {0} não corresponde à versão do oracle home {1} de origem."},
    {"RAC_UPGRADE_CHECK_VER_SUCCEED","Verificação da versão do recurso de banco de dados bem-sucedida."},
    {"RAC_UPGRADE_CHECK_NO_RSC","Não há nenhum recurso CRS associado ao banco de dados."},
    {"RAC_UPGRADE_CHECK_NOT_SUPPORTED_VER","Upgrade da versão {0} não é suportado."},
    {"RAC_UPGRADE_CHECK_NODE_ERROR","Erro ao validar nós do banco de dados RAC."},
    {"RAC_UPGRADE_CHECK_NODE_SUCCEED","Validação de nós do banco de dados RAC bem-sucedida."},
    {"RAC_UPGRADE_CHECK_NO_LOCAL_SID","O banco de dados RAC não possui uma instância local."},
    {"RAC_UPGRADE_CHECK_LOCAL_SID_SUCCEED","Configuração de instância local verificada para o banco de dados RAC."},
    {"RAC_UPGRADE_CHECK_USER_EQUIV_ERR","Erro de equivalência do usuário: {0}"},
    {"RAC_UPGRADE_CHECK_USER_EQUIV_SUCCEED","Validação da equivalência do usuário bem-sucedida."},
    { "RAC_UPGRADE_CHECK_CANNOT_START_RACDB","Não foi possível iniciar o banco de dados RAC ou suas instâncias: {0}"},
    {"RAC_UPGRADE_CHECK_RACDB_STARTED","O banco de dados RAC e suas instâncias estão sendo executados."},
    {"RAC_UPGRADE_CHECK_SHORT", "Verificação de Upgrade do Banco de Dados RAC"},

    { "UNEXPECTED_ERROR", "Não foi possível executar a operação devido a um erro inesperado: {0}"},

    {"DB_UPGRADABLE_STATUS_CHECK_SHORT", "Verificação da possibilidade de upgrade do banco de dados de origem"},
    {"DB_UPGRADABLE_STATUS_CHECK_PASSED", "Verificação do status da possibilidade de upgrade do banco de dados de origem foi aprovada."},
    {"ERROR_UNSUPPORTED_SOURCE_VERSION", "O upgrade da versão {0} do banco de dados não é suportado. As versões suportadas são 10.2.0.5, 11.1.0.7, 11.2.0.2, 11.2.0.3 ou posterior."},
    {"ERROR_BACKUP_RUNNING","O banco de dados não pode ser submetido a upgrade porque há um backup do banco de dados em andamento ou pendente."},
    {"ERROR_UPGRADE_RUNNING","O banco de dados não pode ser submetido a upgrade porque está com o status \"Open Migrate\". Pode haver um upgrade ou downgrade do banco de dados em andamento."},
    {"UPGRADE_STORAGE_CHECK_SHORT","Informações de Armazenamento do Upgrade"},
    {"UPGRADE_STORAGE_CHECK_SELECT_DB_ERROR","Não é possível definir o banco de dados selecionado."},
    {"UPGRADE_STORAGE_CHECK_INIT_ERROR","Não é possível inicializar o CompManager."},
    {"UPGRADE_STORAGE_CHECK_XML_ERROR","Não existe um arquivo .xml de upgrade."},
    {"UPGRADE_STORAGE_CHECK_SPACEUSAGE_ERROR","Não existe um arquivo SpaceUsage.txt gerado."},
    {"DB_OPTION_CHECK_SHORT","Verificação de Opções de Banco de Dados"},
    {"DB_OPTION_CHECK_OLS_DISABLED_ERROR","Seu banco de dados contém o Oracle Label Security, mas a opção do Oracle Label Security não está ativada no novo Oracle Home. É necessário revincular o binário Oracle com a opção do Oracle Label Security, caso contrário, o componente do Oracle Label Security será ignorado durante o upgrade."},
    {"DB_OPTION_CHECK_OLS_SUCCEED","Verificação do Oracle Label Security bem-sucedida."},
    {"DB_OPTION_CHECK_OLS_FOR_DV_ERROR","O Database Vault está configurado neste banco de dados. O Oracle Label Security precisa estar ativado no novo Oracle home para que este banco de dados possa ser submetido a upgrade. Ative o Label Secuirity no novo Oracle home antes de atualizar seu banco de dados."},
    {"DB_OPTION_CHECK_DV_ENABLED_ERROR","A opção Data Vault está ativada no Oracle Home: \"{0}\". Esta opção precisa ser desativada antes do upgrade. Você poderá ativar a opção Database Vault após o upgrade."},
    {"DB_OPTION_CHECK_DV_SUCCEED","Verificação do Database Vault bem-sucedida."},
    {"DIAG_DEST_CHECK_SHORT","Verificação do Destino do Diagnóstico"},
    {"DEFAULT_ADR_INFO_SHORT","Informações sobre o Destino do Diagnóstico Padrão"},
    {"AUDIT_DEST_CHECK_SHORT","Verificação do Destino de Auditoria"},
    {"DEFAULT_AUDIT_INFO_SHORT","Informações sobre o Destino de Auditoria Padrão"},
    {"LABEL_AUDITDEST","Destino do Arquivo de Áudio"},
    {"LABEL_DIAGDEST","Destino do Diagnóstico"},
    {"SPECIFY_ABSOLUTE_PATH","O caminho \"{0}\" especificado é relativo. Especifique o caminho absoluto"},
    {"DIRECTORY_DATAFILELOC_NOT_WRITABLE","\"{0}\" não é gravável"},
    {"DATAFILELOC_NOT_DIRECTORY","\"{0}\" não é um diretório"},
    {"CUSTOM_SCRIPTS_CHECK_SHORT","Verificação de Scripts Personalizados"},
    {"SCRIPTS_DO_NOT_EXIST","O script personalizado \"{0}\" não existe ou não é um arquivo."},
    {"ORACLE_HOME_OWNER_CHECK_SHORT","Verificação do Proprietário do Oracle Home"},
    {"ORACLE_HOME_OWNER_CHECK_SUCCEED","Verificação do Proprietário do Oracle Home bem-sucedida."},
    {"ASM_UPG_FEASIBLE_CHK_SHORT","Verificação Viável do Upgrade do ASM"},
    {"ASM_UPG_FEASIBLE_CHK_SUCCEED","Verificação Viável do Upgrade do ASM bem-sucedida."},
    {"NOT_ASM_DB","O banco de dados não usa o armazenamento ASM."},
    {"SUPPORTED_VERSION_CHECK_SHORT","Verificação de Versão de Upgrade Suportada"},
    {"SUPPORTED_VERSION_CHECK_SUCCEED","Verificação de versão de upgrade suportada bem-sucedida."},
    {"DB_RESTORE_BACKUP_START","Falha no upgrade do banco de dados. O banco de dados será restaurado a partir do backup feito antes de o upgrade ser iniciado e as alterações de configuração serão descartadas."},
    {"DB_RESTORE_BACKUP_END","O banco de dados foi restaurado corretamente a partir do backup e as alterações de configuração foram descartadas."},
    {"DB_RESTORE_SETTINGS_START","Falha no upgrade do banco de dados. As alterações de configuração feitas durante a tentativa de upgrade serão descartadas."},
    {"DB_RESTORE_SETTINGS_END","As alterações de configuração foram descartadas corretamente."},
    {"DB_RESTORE_FAILED","Falha na operação de restauração."},
    {"SPACE_USAGE_SUMMARY","Resumo do uso de espaço"},
    {"SPACE_USAGE_REASON_UPGRADE","Motivo do uso de espaço: Upgrade"},
    {"SPACE_USAGE_TABLESPACE_NAME","Nome do Tablespace:  "},
    {"SPACE_USAGE_ADDITIONAL_SPACE","Espaço adicional necessário:  "},
    {"SPACE_USAGE_DATAFILE","Arquivo de dados:  "},
    {"SPACE_USAGE_DATAFILE_SIZE","Espaço máximo permitido no arquivo de dados:  "},
    {"SPACE_USAGE_BACKUP_LOCATION","Motivo do uso de espaço: Backup "},	
    {"SPACE_USAGE_DIRECTORY","Diretório:  "},
    {"SPACE_USAGE_REQUIRED_SPACE","Espaço necessário:  "},
    {"SPACE_USAGE_DISK_SUMMARY","Resumo de uso do espaço em disco"},
    {"SPACE_USAGE_UNIT_MB"," MB"},
    {"SPACE_USAGE_AUTOEXTENSIBLE_ON_MSG","A expansão automática deve estar ATIVADA para esses arquivos de dados"},
    {"SPACE_USAGE_ADDITIONAL_SPACE_MSG","O espaço adicional exigido é superior ao espaço máximo permitido para esses arquivos de dados"},
    {"SPACE_USAGE_ERROR_MESSAGE_COMMON","Você não tem espaço livre ou espaço em disco suficiente de tablespace para concluir o upgrade."}, 
    {"SPACE_USAGE_LOG_DIRECTORY","Motivo do uso de espaço: Log e Rastreio de arquivos"},
    {"SPACE_USAGE_AUTOEXTENSIBLE_YES","Expansão Automática: Sim"},
    {"SPACE_USAGE_AUTOEXTENSIBLE_NO","Expansão Automática: Não"},
    {"SPACE_USAGE_FRA","Motivo de uso de espaço: Logs de Arquivamento e Logs de Flashback"},
    {"SPACE_USAGE_FRA_DEST","Área de Recuperação Rápida:  "},
    {"SPACE_USAGE_ARCHIVE_DEST","Destino do Log de Arquivamento:  "},
    {"SPACE_USAGE_ERROR_MESSAGE_COMMON2","Você não possui espaço em disco suficiente para os logs de arquivamento e logs de flashback gerados durante o upgrade."}, 
    {"SPACE_USAGE_REQUIRED_SPACE2","Espaço estimado necessário:  "},
    {"SPACE_USAGE_FRA_SIZE_MESSAGE","O tamanho da área de recuperação é menor do que o necessário para os logs de arquivamento e de flashback gerados durante o upgrade. O tamanho necessário é {0}; o tamanho real é {1}"},
    {"SPACE_USAGE_FRA_SUMMARY","Resumo do uso de espaço de logs de Arquivamento e de Flashback"},
    {"NEW_UPGRADE_STORAGE_CHECK_SHORT","Verificação de Armazenamento de Upgrade"}
  };
}
