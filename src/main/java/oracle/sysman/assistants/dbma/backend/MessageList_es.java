/*
 * Supplies the Spanish texts for the upgrade assistant's messages, prompts, command-line help and
 * progress lines as a ListResourceBundle that maps string keys to message strings. A static
 * initializer builds one two-dimensional array of key/value pairs once, when the class is
 * initialized. The getContents override hands that array to ListResourceBundle, which builds its
 * own key lookup from it on first use. Callers fetch a text by its exact key. Many texts carry
 * numbered placeholders such as {0} and {1}, which the caller fills in when it formats the
 * message.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the "_es" suffix on a base name when the requested
 * locale is Spanish. Under the standard parent-chain rules, a key missing here is looked up in a
 * bundle for the plain base name, if one exists.
 */
public class MessageList_es extends ListResourceBundle
{

//~ Static fields/initializers ---------------------------------------------------------------------------------------------------------

  public Object[][]getContents()
  {
    // Returns the same static array object on every call, not a fresh copy. ListResourceBundle
    // reads it when it builds its lookup, so every instance of this class shares one set of pairs.
    return contents;
  }

  /**
   * Holds every key/value pair of the bundle, and is written once, in the static block below. The
   * final modifier fixes only the array reference; the inner arrays stay mutable. Each inner array
   * must be exactly {String key, message}, because ListResourceBundle reads element 0 as the key
   * and element 1 as the value. Standard ListResourceBundle rejects a null key or value with a
   * NullPointerException when it builds its lookup.
   */
  static final Object[][] contents;

  /**
   * Runs once, during class initialization, so contents is filled before any instance exists to
   * call getContents. It assigns the field declared above it, so the field's final assignment
   * happens here and nowhere else.
   */
  static
  {
    contents=new Object[][]
    {
      {"USAGE_TEXT",
        "Consulte Oracle Database Upgrade Guide para obtener m\u00E1s informaci\u00F3n.\n" +
         "A continuaci\u00F3n, se muestran los posibles comandos:"
      },
      {"SID_CMD_DESC","Especificar Identificador de Sistema"},
      {"SID_CMD_DESC_RAC","Especificar Nombre de Base de Datos"},
      {"BACKUP_LOCATION_DESC","Especifique el directorio para realizar una copia de seguridad de la base de datos antes de iniciar la actualizaci\u00F3n"},
      {"CUSTOM_SCRIPTS_DESC","Especifique una lista separada por comas de los archivos de comandos SQL con los nombres completos de sus rutas de acceso. Estos archivos de comandos se ejecutar\u00E1n al final de la actualizaci\u00F3n."},
      {"PRE_UPG_CUSTOM_SCRIPTS_DESC","Especifique una lista separada por comas de los scripts SQL con los nombres completos de sus rutas de acceso. Estos scripts se ejecutar\u00E1n antes de la actualizaci\u00F3n."},
      {"INITPARAM_VALUE_DESC","Especifique una lista separada por comas de los valores de par\u00E1metros de inicializaci\u00F3n con el formato nombre=valor,nombre=valor."},
      {"GUARANTEED_RESTORE_POINT_EXISTS","La base de datos se est\u00E1 ejecutando en modo archive log con al menos un punto de restauraci\u00F3n garantizado activado. " +
                           "Aseg\u00FArese de que tiene suficiente espacio en la ubicaci\u00F3n del archive log."},
      {"DIRECTORY_INVALID","Ha introducido una ubicaci\u00F3n no v\u00E1lida para la copia de seguridad."},
      {"DETAILED_SQLSCRIPT_LOG_CMD_DESC","Este comando desactiva la generaci\u00F3n de log detallado para la ejecuci\u00F3n de archivos de comandos SQL durante el proceso de actualizaci\u00F3n. Por defecto, est\u00E1 activado. Para activar la generaci\u00F3n de log, no especifique este comando."},
      {"EXMAPLE_USAGE","Por ejemplo, el siguiente comando selecciona la base de datos \"{0}\" para la actualizaci\u00F3n:\n    {1}"},
      {"SILENT_EXMAPLE_USAGE","Por ejemplo, el siguiente comando actualiza la base de datos \"{0}\" en modo silencioso:\n    {1}"},
      {"HELP_USAGE","Muestra esta ayuda de sintaxis."},
      {"INVALID_COMMAND","{0} es un argumento de la l\u00EDnea de comandos no v\u00E1lido."},
      {"VALUE_OF_ARG_NOT_SUPPLIED","No se ha proporcionado un valor para el argumento de la l\u00EDnea de comandos \"{0}\". No se puede continuar sin un valor para este argumento."},
      {"NO_ORACLE_HOME_FOR_SID","No se ha encontrado ORACLE_HOME para la base de datos \"{0}\""},
      {"NO_SID","No se ha proporcionado ninguna base de datos para actualizar."},
      {"NO_OS_AUTHENTICATION","No tiene la autenticaci\u00F3n del sistema operativo. El usuario que ejecuta el Asistente debe tener el privilegio de sistema SYSDBA."},
      {"NO_SYS_USERNAME","Especifique un nombre de usuario con privilegios SYSDBA."},
      {"NO_SYS_PASSWORD","Especifique una contrase\u00F1a para el usuario con privilegios SYSDBA."},
      {"MIG_ERRORS","Se han producido los siguientes errores al ejecutar {0}:"},
      {"MIG_UTILITY_NAME","Utilidad MIG"},
      {"INIT_FAILED","El asistente de actualizaci\u00F3n de la base de datos no ha podido detectar las opciones de esta instalaci\u00F3n de Oracle. \n{0}\nDebido a este fallo, la actualizaci\u00F3n no puede continuar."},
      {"MIGRATION_FAILED_DUE_TO", "Fallo en la actualizaci\u00F3n debido a la ejecuci\u00F3n del paso \"{0}\""},
      {"SKIPPING_STEP_MSG", "Se omitir\u00E1 el paso \"{0}\" en el proceso de actualizaci\u00F3n."},
      {"STEP_ERROR", "Debido al error anterior, no puede continuar la actualizaci\u00F3n del paso \"{0}\". \u00BFDesea ignorar este error, omitir la actualizaci\u00F3n de este paso o abortar la actualizaci\u00F3n de todos los componentes?"},
      {"SILENT_LOG_FILE", "Consulte el archivo log \"{0}\" para obtener informaci\u00F3n sobre la actualizaci\u00F3n.\n"},
      {"LOGS_LOCATION", "Los archivos log para la operaci\u00F3n de actualizaci\u00F3n est\u00E1n situados en: "+ "{0}"+" \n"},
      {"CHECK_LOGS_LOCATION", "Fallo en la operaci\u00F3n de actualizaci\u00F3n. Compruebe los archivos log para la operaci\u00F3n de actualizaci\u00F3n situados en: "+ "{0}"+" \n"},
      {"MIGRATION_OPERATION_MESSAGE", "Actualizando la base de datos {0} de Oracle Database versi\u00F3n {1} ({2}) a Oracle Database versi\u00F3n {3} ({4})." },
      {"MIGRATION_OPERATION_NAME", "Actualizaci\u00F3n de Oracle Database"},
      {"ASM_MIGRATION_OPERATION_MESSAGE", "Actualizando ASM \"{0}\" de Oracle versi\u00F3n \"{1}\" (\"{2}\") a Oracle versi\u00F3n \"{3}\" (\"{4}\")." },
      {"ASM_MIGRATION_OPERATION_NAME", "Actualizaci\u00F3n de Oracle ASM"},
      {"MIGRATION_COMPLETION_MESSAGE", "La actualizaci\u00F3n ha terminado. Haga clic en \"Aceptar\" para ver los resultados de la misma."},
      {"NOTHING_TO_MIGRATE", "Se han actualizado todos los componentes de la base de datos seleccionada \"{0}\", en el directorio ra\u00EDz de Oracle \"{1}\". Seleccione otra base de datos para realizar la actualizaci\u00F3n." },
      {"CANNOT_CREATE_SUMMARY_LOG", "No se puede crear el archivo log para el resumen de la actualizaci\u00F3n \"{0}\". \u00BFDesea continuar?" },
      {"CANNOT_WRITE_TO_SUMMARY_LOG", "No se puede escribir el mensaje \n\t\"{0}\"\n en el archivo log de resumen de la actualizaci\u00F3n \"{1}\". \u00BFDesea continuar?" },
      {"SUMM_MIG_START_MESSAGE", "\nNombre: {0}\nArchivo log: {1}" },
      {"SUMM_MIG_ERROR_IGNORE_MESSAGE", "Error ignorado: {0}" },
      {"SUMM_MSG_COMP_SKIPPED", "Se ha ignorado el componente debido a los errores:\n{0}" },
      {"SUMM_MSG_COMP_ABORT", "Se ha abortado la actualizaci\u00F3n debido a los errores:\n{0}" },
      {"DEP_COMP_NOT_PRESENT", "No se conoce el componente \"{0}\" dependiente del componente \"{1}\". Aseg\u00FArese de que se especifican todos los componentes dependientes de un componente antes que \u00E9ste en el archivo de configuraci\u00F3n de actualizaci\u00F3n." },
      {"BACKUP_FAILURE", "No se ha podido generar la copia de seguridad de la base de datos."},
      {"UPGRADE_TZ_FAILURE", "No se ha podido actualizar la versi\u00F3n de la zona horaria ni los datos TIMESTAMP WITH TIME ZONE de la base de datos."},
      {"BACKUPDIR_NOT_CREATED", "No se ha podido crear el directorio de copia de seguridad."},
      {"INSUFFICIENT_BACKUP_SPACE", "No hay suficiente espacio libre en el disco para realizar una copia de seguridad. " +
                           "Necesita al menos {0} KB en {1}. Seleccione otra ubicaci\u00F3n o proporcione el espacio libre " +
                           "necesario en el disco."},
      {"COMP_SKIPPED_DUE_DEP", "Se ha saltado este componente ya que se ha saltado el componente \"{0}\"."},
      {"DATAFILE", "Archivo de Datos:"},
      {"MAXSIZE", "Tama\u00F1o m\u00E1ximo:"},
      {"NEW_MAXSIZE", "Nuevo tama\u00F1o m\u00E1ximo:"},
      {"NOT_ENOUGH_TBS_SPACE", "El tablespace {0} necesita {1} de espacio libre adicional para la actualizaci\u00F3n. " +
                                "Proporcione el espacio libre necesario para continuar con la actualizaci\u00F3n."},
      {"AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE", "El tablespace {1} necesita {0} de espacio libre adicional para la actualizaci\u00F3n. " +
                                 "Los siguientes archivos de datos de este tablespace se han configurado " +
                                 "para la extensi\u00F3n autom\u00E1tica:\n{2}\n" +
                                 "Los atributos de extensi\u00F3n autom\u00E1tica de los archivos de datos cumplen " +
                                 "los requisitos de espacio. Haga clic en \"Continuar\" o proporcione el espacio " +
                                 "libre necesario y haga clic en \"Reintentar\"."
      },
      {"CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE", "El tablespace {1} necesita {0} de espacio libre adicional para la actualizaci\u00F3n. " +
                                 "Los siguientes archivos de datos se pueden volver a configurar con nuevos tama\u00F1os m\u00E1ximos:" +
                                 "\n{2}\n" +
                                 "Los atributos de extensi\u00F3n autom\u00E1tica de los archivos de datos cumplir\u00E1n " +
                                 "los requisitos de espacio. Haga clic en \"Continuar\" para realizar " +
                                 "este cambio o proporcione el espacio " +
                                 "libre necesario y haga clic en \"Reintentar\"."
      },
      {"CAN_AUTOEXTEND_TBS_DF_TO_SATISFY_REQ_SPACE", "El tablespace {1} necesita {0} de espacio libre adicional para la actualizaci\u00F3n. " +
                                 "Los siguientes archivos de datos de este tablespace se pueden volver a configurar " +
                                 "para la extensi\u00F3n autom\u00E1tica:" +
                                 "\n{2}\n" +
                                 "Los atributos de extensi\u00F3n autom\u00E1tica de los archivos de datos cumplir\u00E1n " +
                                 "los requisitos de espacio. Haga clic en \"Continuar\" para realizar " +
                                 "este cambio o proporcione el espacio " +
                                 "libre necesario y haga clic en \"Reintentar\"."
      },
      {"ADD_SPACE_FOR_ROLLBACK_SEG", "El segmento de rollback {0} necesita {1} de espacio libre adicional para la actualizaci\u00F3n. " +
                                   "El valor actual {3} del atributo de almacenamiento " +
                                   "\"Siguiente\" del segmento de rollback se puede aumentar hasta {2}. " +
                                   "Este cambio cumplir\u00E1 los requisitos de espacio. Haga clic en \"Continuar\" " +
                                   "para realizar este cambio o aumente el tama\u00F1o del segmento de rollback y " +
                                   "haga clic en \"Reintentar\"."
      },
      {"DBSNMP_PASSWORD_PROMPT", "Introduzca la contrase\u00F1a de usuario DBSNMP: "},
      {"SYSMAN_PASSWORD_PROMPT", "Introduzca la contrase\u00F1a de usuario SYSMAN: "},
      {"SYSDBA_PASSWORD_PROMPT", "Introduzca la contrase\u00F1a de usuario SYSDBA: "},
      {"ASMSYS_PASSWORD_PROMPT", "Introduzca la contrase\u00F1a de usuario ASMSNMP: "},
      {"HOSTUSER_PASSWORD_PROMPT", "Introduzca la contrase\u00F1a de usuario del sistema operativo: "},
      {"APEXADMIN_PASSWORD_PROMPT", "Introducir Contrase\u00F1a para Administrador de Application Express: "},
      {"DBUA_LAUNCH_FROM_HUB", "En un entorno de cluster Flex, solo se puede llamar al asistente de actualizaci\u00F3n de bases de datos desde un nodo de hub."},
      {"CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG", "El segmento de rollback {0} necesita {1} de espacio libre adicional para la actualizaci\u00F3n. " +
                                         "Proporcione el espacio libre necesario para continuar con la actualizaci\u00F3n."
      },
      {"NOT_ENOUGH_FREE_DISK_SPACE", "La base de datos aumentar\u00E1 aproximadamente {0} MB en el proceso de " +
                           "actualizaci\u00F3n. No hay suficiente espacio libre en disco para terminar la " +
                           "actualizaci\u00F3n. \u00BFDesea continuar con la actualizaci\u00F3n?"
      },
      { "INSUFFICIENT_DISK_SPACE", "No hay suficiente espacio libre en disco para actualizar la base de datos." },
      { "INSUFFICIENT_SPACE_BY_DISKGROUP","Necesita al menos {1} MB en el grupo de discos {0} y s\u00F3lo dispone de {2} MB." },
      { "ASK_MORE_DISKGROUP_SPACE","Agregue m\u00E1s almacenamiento a los grupos de discos."},
      {"FAILED_ADD_SPACE_FOR_ROLLBACK_SEG", "Fallo al agregar el segmento de rollback {0}. " +
                                   "Necesita {1} de espacio libre adicional para la actualizaci\u00F3n. Proporcione el " +
                                   "espacio libre necesario para continuar con la actualizaci\u00F3n."},
      { "POST_STEP_ERROR", "Puede acceder a este mensaje m\u00E1s tarde desde el resumen de actualizaci\u00F3n."},
      { "POST_MIG_SYS_RESOURCE_ERROR", "No se han podido revertir los cambios en los segmentos de rollback, borrar el tablespace ni ampliar de forma autom\u00E1tica los archivos de datos."},
      { "POST_MIG_SETTINGS_ERROR", "No se ha podido devolver la base de datos al modo Archive Log o se ha producido un fallo al bloquear los usuarios."},
      { "POST_MIG_NETWORK_CONF_ERROR", "No se ha podido terminar la configuraci\u00F3n de red de la base de datos con el siguiente listener."},
      { "POST_MIG_DIRECTORY_SERVER_ERROR", "No se ha podido registrar la base de datos con el servidor de directorios."},
      { "POST_MIG_ISEARCH_SERVER_ERROR", "No se han podido terminar los pasos de configuraci\u00F3n posteriores a la actualizaci\u00F3n para Oracle Ultra Search."},
      { "POST_MIG_RAC_ERROR", "No se han podido terminar los cambios de configuraci\u00F3n espec\u00EDficos de RAC."},
      { "SPFILE_CREATED", "Se ha creado un archivo de par\u00E1metros de inicializaci\u00F3n persistente (spfile) en la siguiente ubicaci\u00F3n: {0}."},
      { "POST_MIG_SPFILE_ERROR", "Error al crear el archivo de par\u00E1metros de inicializaci\u00F3n persistente (spfile).\n Utilice el siguiente comando SQL para crear spfile.\n CREATE SPFILE = <nombre completo de spfile entrecomillado> FROM PFILE = <nombre completo del archivo de par\u00E1metros de inicializaci\u00F3n entrecomillado>;"},
      { "INITFILE_CREATED", "Se ha creado un archivo de par\u00E1metros de inicializaci\u00F3n en la siguiente ubicaci\u00F3n: {0}."},
      { "POST_MIG_INITFILE_ERROR", "Utilice el archivo de par\u00E1metros de inicializaci\u00F3n situado en: {0}."},
      { "POST_MIG_SPFILE_EXIST", "El nombre del anterior archivo de par\u00E1metros de inicializaci\u00F3n (spfile) ha cambiado a: {0}."},
      { "INVALID_COMPONENT_TYPE", "El tipo de componente \"{0}\" no es v\u00E1lido. Especifique uno de los siguientes tipos:\n{1}."},
      { "SERVER_COMP_ALREADY_FOUND", "S\u00F3lo puede haber un componente del tipo \"{0}\". Ya existe un componente \"{1}\" de este " +
                                "tipo; no se puede utilizar un segundo componente \"{2}\" de este tipo."},
      { "NO_SERVER_COMP_FOUND", "No se ha encontrado ning\u00FAn componente del tipo \"{0}\". Especifique un componente de este tipo para continuar."},
      { "COMMAND_NOT_SUPPORTED", "\u00C9ste ya no es una operaci\u00F3n soportada. Utilice el Asistente de Configuraci\u00F3n de " +
                                "Gesti\u00F3n de Almacenamiento Autom\u00E1tico (ASMCA) desde la directorio ra\u00EDz de " +
                                "infraestructura de grid/clusterware para actualizar ASM."
      },
      { "ASM_NOT_IN_HA", "La base de datos utiliza ASM como almacenamiento. Antes de actualizar la base de datos, debe " +
                                "actualizar ASM con el Asistente de Configuraci\u00F3n de Gesti\u00F3n de Almacenamiento " +
                                "Autom\u00E1tico (ASMCA) desde el directorio ra\u00EDz de infraestructura de grid. " +
                                "ASM se debe ejecutar desde el directorio ra\u00EDz de infraestructura de grid."
      },
      { "COULD_NOT_GET_SERVER_VERSION", "El Asistente de Actualizaci\u00F3n de Bases de Datos no ha podido determinar " +
                                "la versi\u00F3n de la base de datos. Aseg\u00FArese de que la versi\u00F3n de la base " +
                                "de datos es compatible con la actualizaci\u00F3n. Consulte la gu\u00EDa de actualizaci\u00F3n " +
                                "para obtener una lista de las versiones compatibles."
      },
      { "SID_FAILURE", "No se ha podido terminar la operaci\u00F3n en SID." },
      { "COULD_NOT_CREATE_SID", "No se ha podido crear el SID \"{0}\". No se puede continuar con la actualizaci\u00F3n sin crear el SID." },
      { "POST_MIG_DB_NOT_OPEN", "No se ha podido iniciar la base de datos. Por lo tanto, \n \"{0}\" \n \"{1}\"\n \"{2}\""},
      { "FOR_UNDO", "Modo Gesti\u00F3n Autom\u00E1tica de Deshacer" },
      { "FOR_RBS", "modo de deshacer rollback" },
      { "NEED_SPACE_FOR_TBS", "No hay {0} MB de espacio libre en disco disponible en \"{1}\" para crear el " +
                                   "tablespace \"{2}\" para {3} durante la actualizaci\u00F3n. Proporcione " +
                                   "el espacio libre necesario en el disco."},
      { "INSUFFICEINT_SPACE_FOR_LOGFILES", "No hay suficiente espacio libre en el disco para crear archivos log."},
      { "INSUFFICEINT_SPACE_FOR_UPGRADE", "DBUA ha detectado {0} MB de espacio libre disponible en el sistema " +
                                          "mientras que necesita un espacio acumulado de {1} MB para " +
                                          "terminar la actualizaci\u00F3n. " +
                                          "Proporcione el espacio libre necesario en el disco. \n" +
                                          "Si se ignora esta advertencia, posteriormente se pueden " +
                                          "producir errores durante la actualizaci\u00F3n."},
      { "TIMEZONE_MISMATCH", "La versi\u00F3n del archivo de zona horaria del directorio ra\u00EDz de " +
                             "Oracle 12c versi\u00F3n 1 es anterior a la versi\u00F3n del archivo de " +
                             "zona horaria de la base de datos que se est\u00E1 actualizando." +
                             " Antes de actualizar la base de datos, aplique un parche al directorio ra\u00EDz de Oracle 12c versi\u00F3n 1 con un archivo de datos de" +
                             " zona horaria de la misma versi\u00F3n utilizada en el directorio ra\u00EDz de Oracle de origen."
                              },
      {"DB_NAME_LENGTH", "El nombre de la base de datos debe tener entre 1 y 8 caracteres."},
      {"DB_NAME_START_ALPHA", "Nombre de base de datos no v\u00E1lido. El nombre de la base de datos debe empezar por un car\u00E1cter alfab\u00E9tico."},
      {"DB_NAME_VALID_CHARS", "Nombre de base de datos no v\u00E1lido. El nombre de la base de datos s\u00F3lo puede incluir caracteres alfab\u00E9ticos, n\u00FAmeros o los caracteres '_', '#' o '$'."},
      {"PARAMS_WITH_ENV_VARS", "La base de datos tiene los siguientes par\u00E1metros de inicializaci\u00F3n que " +
                             "utilizan las variables de entorno:\n{0}\nPuede que estos par\u00E1metros produzcan " +
                             "errores al iniciar la base de datos despu\u00E9s de actualizar a la versi\u00F3n \"{1}\". Sustituya las " +
                             "variables de entorno por el valor real (por ejemplo, la ruta de acceso o cadena) " +
                             "que desea asignar al par\u00E1metro de inicializaci\u00F3n. " +
                             "A continuaci\u00F3n, reinicie la base de datos con este archivo " +
                             "de par\u00E1metros y vuelva a ejecutar el Asistente de Actualizaci\u00F3n de Bases de Datos."
                             },
      {"LOCAL_LISTENER_ERR", "Se ha producido un error al crear la direcci\u00F3n de LOCAL_LISTENER o el alias de la " +
                              "lista de direcciones {0} para los listeners \"{1}\" en el archivo tnsnames.ora. " +
                              "Este par\u00E1metro se ha eliminado del archivo de par\u00E1metros de " +
                              "inicializaci\u00F3n. Puede agregarlo m\u00E1s tarde. haga clic en \"Aceptar\" " +
                              "para continuar."},
      {"DIR_CREATE_ERROR", "No se puede crear el directorio \"{0}\"; puede que se deba a que no hay suficientes permisos. " +
                           "Proporcione el directorio y vuelva a intentarlo."},
      {"DIR_IS_EMPTY", "La ruta de acceso al directorio est\u00E1 vac\u00EDa. Proporcione el directorio y vuelva a intentarlo."},
      {"NO_RBS_TABLESPACE","No se ha proporcionado ning\u00FAn tablespace para el segmento de rollback. " +
                           "Especifique un nombre de tablespace en {0} y reinicie el Asistente de Actualizaci\u00F3n de Bases de Datos."
      },
      {"COULD_NOT_CREATE_BASE_LOG_FOLDER", "No se ha podido crear la carpeta de registro en {0}. Compruebe los permisos y reinicie el Asistente de Actualizaci\u00F3n de Bases de Datos."},
      {"COULD_NOT_GET_NODES", "DBUA ha detectado infraestructura de grid configurada en esta m\u00E1quina, pero no se puede " +
                             "recuperar la informaci\u00F3n del cluster debido al siguiente error: {0}."
                             },
      {"DBMA_PRODUCT_TITLE", "Asistente de Actualizaci\u00F3n de Bases de Datos"},
      {"DBMA_INITIALIZE_MESSAGE", "Inicializando..."},
      {"DBMA_COPYRIGHT", "Copyright (c) {0}, {1}, Oracle. Todos los Derechos Reservados."},
      {"NO_ORACLE_HOME_FOR_SID_EXISTS", "No existe el directorio ra\u00EDz de Oracle {0} para la base de datos \"{1}\"."},
      {"RESTORE_DB_DONE_MSG", "La base de datos se ha restaurado y se han revertido todos los cambios realizados por esta herramienta."},
      {"RESTORE_SETTINGS_DONE_MSG", " Se han revertido todos los cambios del directorio ra\u00EDz de Oracle " +
                                    "realizados por el Asistente de Actualizaci\u00F3n de Bases de Datos. " +
                                    "Debe restaurar la base de datos desde la copia de seguridad realizada antes de " +
                                    "la actualizaci\u00F3n.\n"
      },
      {"NOT_SUPPORTED_OPS_DB", "No est\u00E1 soportada la actualizaci\u00F3n de la base de datos OPS versi\u00F3n {0} a Oracle Real Applications Clusters. Seleccione otra base de datos para actualizar."},
      {"NOT_A_CLUSTER_DATABASE", "La base de datos \"{0}\" no tiene la configuraci\u00F3n de cluster y no aparece " +
        "en el registro de nodos de cluster remotos. \u00BFDesea que el " +
        "Asistente de Actualizaci\u00F3n de Bases de Datos la actualice como " +
        "una base de datos de instancia \u00FAnica?"
        },
      {"NO_CLUSTER_CONFIGURATION", "La base de datos \"{0}\" es una base de datos de cluster y no se puede actualizar porque el directorio ra\u00EDz de Oracle solo es para bases de datos de instancia \u00FAnica."},
      {"NON_RAC_TO_RAC", "La base de datos \"{1}\" es una base de datos de instancia \u00FAnica {0} y no se puede actualizar porque el directorio ra\u00EDz de Oracle solo es para bases de datos Oracle Real Application Cluster."},
      { "NOT_SUPPORTED_DB","Este asistente no soporta la actualizaci\u00F3n de la base de datos {0} a Oracle Database 12c versi\u00F3n {1}. " +
                              "Actualice primero esta base de datos a la versi\u00F3n m\u00E1s cercana soportada para la actualizaci\u00F3n. " +
                              "Consulte Oracle Database Upgrade Guide para obtener m\u00E1s informaci\u00F3n y reinicie este asistente." },
      {"SUPPORTED_DB_VERSIONS", "Las versiones de base de datos soportadas para actualizaci\u00F3n son las siguientes: {0}." },
      {"SELECT_UPGRADED_DB", "Ha seleccionado una base de datos que ya se ha actualizado."},
      {"DB_VERSIONS_ORACLE", "Oracle {0} versi\u00F3n {1}"},
      {"DB_VERSIONS_ONWARD", "versi\u00F3n superior"},
      {"DB_VERSION_SAME_HIGHER", "La versi\u00F3n de la base de datos seleccionada {0} es la misma o posterior " +
        "a la versi\u00F3n del directorio ra\u00EDz de Oracle {1}."
        },
      { "POST_MIG_SQL_LOCATION", "Ejecute los comandos SQL descritos en el archivo log situado en {0} despu\u00E9s de terminar la actualizaci\u00F3n de la base de datos."},
      { "CANNOT_CREATE_POSTMIGSQL_LOG", "No se ha podido crear el archivo log para los comandos SQL postactualizaci\u00F3n."},
      { "CANNOT_WRITE_TO_POSTMIGSQL_LOG", "No se puede escribir el mensaje en el archivo log SQL postactualizaci\u00F3n \"{1}\"."},
      {"COMP_NOT_PRESENT", "El componente \"{0}\" es desconocido. " +
                           "Aseg\u00FArese de especificar el componente antes de hacer referencia " +
                           "a \u00E9l en el archivo de configuraci\u00F3n de actualizaci\u00F3n."
                              },
      {"STEP_DIRECTIVE_ERROR", "Debido al error anterior, no se puede continuar con la actualizaci\u00F3n del paso \"{0}\". \u00BFDesea omitir la actualizaci\u00F3n de este paso o abortar la actualizaci\u00F3n de todos los componentes?"},
      {"INTERNAL_NOT_SUPPORTED", "CONNECT INTERNAL ya no est\u00E1 soportado. " +
                                 "Especifique un nombre de usuario/contrase\u00F1a " +
                                 "con privilegios de SYSDBA."
                                 },
      {"MEP_FILE_DOESNOT_EXIST", "El archivo MEP `{0}` no existe."},
      {"GSD_NOT_RUNNING",  "Error al iniciar el recurso \"gsd\" en el nodo:\"{0}\"."},
      {"LOCAL_GSD_NOT_RUNNING",  "Error al iniciar el recurso \"gsd\" en el nodo local:\"{0}\"."},
      {"REMOTE_GSD_NOT_RUNNING", "El daemon \"gsd\" no se est\u00E1 ejecutando en el nodo remoto \"{0}\". " +
       "Inicie el daemon en el nodo \"{0}\" para continuar la operaci\u00F3n."},
      {"REMOTE_GSDS_NOT_RUNNING", "Los daemons \"gsd\" no se est\u00E1n ejecutando en los nodos remotos \"{0}\". " +
       "Inicie los daemons en los nodos \"{0}\" para continuar la operaci\u00F3n."},
      {"ALREADY_UPGRADED_DATABASE", "La base de datos \"{0}\" ya se ha actualizado a la configuraci\u00F3n de Oracle Real Application Clusters 12c."},
      {"INSTANCE_NOT_SPECIFIED", "No se ha especificado el nombre de la instancia local para la base de datos \"{0}\"."},
      {"NO_SYS_FOR_REMOTE_CONNECT", "No se puede utilizar el usuario 'sys' para la conexi\u00F3n JDBC de la instancia remota."},
      {"INSUFFICIENT_VIPS_IN_OCR", "La herramienta no ha encontrado suficientes direcciones IP virtuales para " +
       "configurar las bases de datos en las extensiones de alta disponibilidad de Real Application Clusters. " +
       "Ejecute la herramienta en modo GUI para introducir las direcciones IP virtuales."},
      {"CANNOT_DETERMINE_OPERATION", "La herramienta ha detectado que algunas bases de datos pueden estar " +
       "utilizando la configuraci\u00F3n de Real Application Clusters Guard. Ejecute la herramienta en modo GUI " +
       "para configurar correctamente las bases de datos para utilizar las extensiones de alta disponibilidad " +
       "de Real Application Clusters."},
      {"DATABASE_NOT_STARTED", "No se ha iniciado la base de datos \"{0}\". Inicie todas las instancias de la " +
                               "base de datos y haga clic en Aceptar para continuar."},
      {"NOT_A_SYSDBA_USER", "El usuario \"{0}\" no tiene privilegios SYSDBA para conectarse " +
       "a la base de datos \"{1}\""},
      {"NOT_SUPPORTED_RAC_DB", "No est\u00E1 soportada la creaci\u00F3n de la configuraci\u00F3n de extensiones de alta " +
       "disponibilidad de Real Application Clusters de la versi\u00F3n " +
       "\"{0}\" de la base de datos Oracle. Actualice la base de datos a " +
       "\"{1}\" utilizando el Asistente de Actualizaci\u00F3n de Bases de Datos " +
       "(DBUA) antes de crear la configuraci\u00F3n de extensiones de alta " +
       "disponibilidad de RAC."},
      {"NOT_A_CLUSTER_DB", "La base de datos \"{0}\" no es una base de " +
       "datos de cluster. Compruebe la configuraci\u00F3n de la base de datos."},
      {"NOT_ALL_INSTANCES_ACTIVE", "El par\u00E1metro de inicializaci\u00F3n \"{0}\" de la base " +
       "de datos \"{1}\" est\u00E1 definido en \"{2}\", pero la base de " +
       "datos s\u00F3lo tiene \"{3}\" instancias activas en este momento. " +
       "Si la base de datos tiene configuradas m\u00E1s de \"{3}\" instancias, " +
       "haga clic en Abortar e inicie otras instancias antes de continuar." +
       " De lo contrario, haga clic en Continuar."
      },
      {"CHECK_IF_RACG1_DB", "El asistente no ha podido determinar si la base " +
       "de datos \"{0}\" est\u00E1 configurada para utilizar un entorno de " +
       "Real Application Clusters Guard. \u00BFEst\u00E1 configurada esta base de " +
       "datos para ejecutarse en el entorno de RAC Guard?"
      },
      {"STOP_N_DELETE_PFS_PACKS", "Con\u00E9ctese como usuario \"{0}\" en otra ventana y pare " +
       "los paquetes PFS de la base de datos \"{1}\" con el comando " +
       "\"{2}\" y suprima estos paquetes con el comando " +
       "\"{3}\"."
      },
      {"DELETE_PFS_PACKS_ON_NT", "Pare y suprima los PFS de la base de datos antes de continuar \"{0}\""},
      {"RACG1_ENV_NOT_SPECIFIED", "No se ha especificado el entorno de Real " +
       "Application Clusters Guard para la base de datos \"{0}\". " +
       "Especifique el juego de valores para las variables de entorno " +
       "ORACLE_SERVICE y DB_NAME."
      },
      {"RACG1_PACKS_NOT_STARTED", "No se han iniciado los paquetes de Real " +
       "Application Clusters Guard para la base de datos \"{0}\". " +
       "Inicie los paquetes PFS para continuar con la creaci\u00F3n de " +
       "la configuraci\u00F3n."
      },
      {"DBMA_HA_NOT_CONFIGURED", "El directorio ra\u00EDz de infraestructura de grid est\u00E1 instalado pero no configurado. La base de datos actualizada no se registrar\u00E1 en Oracle Restart. \u00BFDesea continuar?"},
      {"DBMA_HA_NOT_RUNNING", "Oracle Restart no se est\u00E1 ejecutando en el directorio ra\u00EDz de infraestructura de grid. La base de datos actualizada no se registrar\u00E1 en Oracle Restart. \u00BFDesea continuar?"},
      {"HA_DIR_CREATE_ERROR", "No se ha podido crear el directorio \"{0}\"."},
      {"RESET_ACTIVE_INSTACE_COUNT", "Se debe restablecer el par\u00E1metro de inicializaci\u00F3n \"active_instance_count\" y reiniciar " +
       "la base de datos antes de utilizarla. Con\u00E9ctese a la instancia local en una " +
       "ventana diferente, ejecute las siguientes sentencias SQL y reinicie las instancias " +
       "de la base de datos."
      },
      {"ERROR_CREATING_LISTENER", "Fallo al crear el listener de red necesario para la configuraci\u00F3n " +
       "de extensiones de alta disponibilidad de Real Application Clusters en el nodo " +
       "\"{0}\"."
      },
      {"ERROR_STARTING_LISTENER", "{0}.\n Para continuar, puede iniciar los recursos asociados a los " +
       "listeners \"{1}\" en el nodo \"{2}\"."
      },
      {"HALT_PFS_PACKS_FAILURE", "Fallo al parar y suprimir los paquetes PFS de RAC Guard para la base de " +
       "datos \"{0}\". Consulte los archivos log para obtener m\u00E1s informaci\u00F3n."
      },
      {"ERROR_STOPPING_PFS_PACKS", "Fallo al parar los paquetes PFS de Real Application Clusters Guard"},
      {"ERROR_DELETING_PFS_PACKS", "Fallo al suprimir los paquetes PFS de Real Application Clusters Guard."},
      {"ERROR_ENABLING_IPADDRESS", "Fallo al activar la direcci\u00F3n IP  \"{0}\" " +
       "en el host \"{1}\"."
      },
      {"IPADDRESS_NOT_ENABLED", "La direcci\u00F3n IP \"{0}\" del host \"{1}\" no est\u00E1 activada. Active la direcci\u00F3n " +
       "IP ejecutando el comando \"{2}\" en el nodo \"{1}\" y haga clic en \"Aceptar\"."
      },
      {"ERROR_CREATING_PFS_PACKS", "Fallo al crear los paquetes PFS de Real Application Clusters Guard."},
      {"ERROR_STARTING_RACG1_PACKS", "Fallo al crear los paquetes PFS de Real Application Clusters Guard."},
      {"ERROR_DISABLING_IPADDRESS", "Fallo al desactivar la direcci\u00F3n IP \"{0}\" en el host \"{1}\"."},
      {"IPADDRESS_NOT_DISABLED", "La direcci\u00F3n IP \"{0}\" del nodo \"{1}\" no est\u00E1 desactivada. " +
       "Desact\u00EDvela ejecutando el comando \"{2}\" en el nodo \"{1}\" y haga " +
       "clic en \"Aceptar\" para continuar."}
      ,
      {"BOUNCE_DATABASE_MSG", "Reinicie la base de datos antes de utilizarla."},
      {"SYSAUX_ALREADY_EXIST", "La base de datos que necesita actualizaci\u00F3n ya tiene un tablespace SYSAUX. " +
                               "Borre este tablespace o cambie su nombre para continuar con la actualizaci\u00F3n."
      },
      {"SYSAUX_DATAFILE_ALREADY_EXIST", "Ya existe el archivo de datos especificado. Especifique otro nombre de archivo " +
                                        "o compruebe la cl\u00E1usula 'Reutilizar Nombre de Archivo Existente'."
      },
      {"SYSAUX_DATAFILE_ALREADY_PARTOF_DB", "El archivo de datos especificado ya forma parte de la " +
                                            "base de datos. Lo est\u00E1 utilizando otro tablespace. Especifique " +
                                            "otro nombre de archivo."
      },
      {"INVALID_VALUE", "Introduzca un valor v\u00E1lido para {0}."},
      {"SPFILE_RECOMENDATION", "Oracle recomienda que utilice un dispositivo raw para almacenar " +
                               "los valores de los par\u00E1metros de inicializaci\u00F3n"
                               },
      {"NOT_A_RAW_DEVICE", "\"{0}\" no es un dispositivo raw. Introduzca un dispositivo raw v\u00E1lido."},
      {"INSUFFICIENT_RAW_DEVICE_SIZE", "El tama\u00F1o del dispositivo raw \"{0}\" es \"{1}\". " +
                                       "Introduzca un dispositivo raw que tenga un tama\u00F1o de al menos \"{2}\"."
                                       },
      {"NOT_A_CFS_FILE", "\"{0}\" no est\u00E1 compartido. Introduzca un nombre de archivo compartido v\u00E1lido."},
      {"COULD_NOT_DROP_REDOLOG", "DBUA no ha podido borrar los redo logs. Con\u00E9ctese a la base " +
                                 "de datos y borre los redo logs que tienen menos de 4 MB. Haga clic en " +
                                 "CONTINUAR cuando haya terminado."
      },
      {"CAN_ADD_NEW_REDOLOGS", "La base de datos Oracle necesita que todos los redo logs sean de 4 MB cada uno." +
                               " Los siguientes redo logs no cumplen los criterios m\u00EDnimos de tama\u00F1o:\n{0}\n" +
                               "DBUA puede borrar los redo logs actuales y agregar nuevos redo logs. Haga clic en " +
                               "\"S\u00CD\" para realizar este cambio o proporcione los redo logs necesarios."
      },
      {"RESIZE_REDOLOGS_FOR_RAC", "La base de datos Oracle necesita que todos los redo logs sean de 4 MB cada uno." +
                               " Los siguientes redo logs no cumplen los criterios m\u00EDnimos de tama\u00F1o:\n{0}\n" +
                               " Borre los existentes y cree redo logs con un tama\u00F1o de al menos 4 MB."
      },
      {"RDBMS_UTILITY_NOT_PRESENT", "No se ha encontrado la utilidad de servidor {0}. Debido a este error, " +
                                     "no se puede cargar el archivo de configuraci\u00F3n de actualizaci\u00F3n. " +
                                     "\nSolucione este problema y vuelva a reiniciar."
                                  },
      {"INVALID_DEGREE_OF_PARALLELISM", "El grado de paralelismo debe estar entre 1 y {0}." +
       " Consulte la ayuda en pantalla para obtener m\u00E1s informaci\u00F3n."},
      {"INSUFFICEINT_SPACE_FOR_FILES", "No hay suficiente espacio libre en el disco para crear {0}. " +
       "Proporcione el espacio libre necesario en el disco. \nSi se ignora esta advertencia, " +
       "posteriormente se pueden producir errores durante la actualizaci\u00F3n."
      },
        {"RAC_SHUTDOWN_FAILED", "Se ha producido un fallo al cerrar las siguientes instancias de la base de datos de cluster:" +
                               "\"{0}\". Cierre estas instancias manualmente para continuar con la actualizaci\u00F3n."
        },
        {"RAC_INSTANCES_ACTIVE", "Las siguientes instancias de la base de datos de cluster todav\u00EDa est\u00E1n activas:" +
                               "\"{0}\". Cierre estas instancias manualmente para continuar con la actualizaci\u00F3n."
        },
        {"RECOVERY_DEST_USAGE", "directorio de destino para todos los archivos de recuperaci\u00F3n"},
      {"RQD_OPTIONS_NOT_PROVIDED_FOR_COMMAND", "No se han proporcionado todas las opciones necesarias para el trabajo de copia " +
                                               "de seguridad de EM o la configuraci\u00F3n de EM."},
      {"REFER_MANUAL", "Consulte el manual para obtener m\u00E1s informaci\u00F3n."},
      {"NCOMP_MISSING_JAVA_MESSG", "DBUA ha detectado que JAccelerator (NCOMP) no est\u00E1 instalado." +
                                   " Consulte el cap\u00EDtulo sobre tareas despu\u00E9s de la instalaci\u00F3n de " +
                                   "Oracle Database Installation Guide para obtener instrucciones " +
                                   "sobre la instalaci\u00F3n de JAccelerator (NCOMP)."
      },
      {"NCOMP_MISSING_ORD_MESSG", "DBUA ha detectado que Oracle Multimedia est\u00E1 instalado. " +
                                  "Aseg\u00FArese de que Oracle Multimedia Image Accelerator tambi\u00E9n est\u00E1 " +
                                  "instalado. Consulte el cap\u00EDtulo sobre tareas despu\u00E9s de la instalaci\u00F3n " +
                                  "de Oracle Database Installation Guide para obtener instrucciones " +
                                  "sobre la instalaci\u00F3n de Oracle Multimedia Image Accelerator."
      },
      {"ORACLE_HOME_CMD_DESC","Especificar Directorio Ra\u00EDz de Oracle de Base de Datos Origen "},
      {"ORACLE_BASE_CMD_DESC","Especificar Directorio Base de Oracle de Base de Datos "},
      {"DIAG_DEST_CMD_DESC","Especificar Destino de Diagn\u00F3stico de Base de Datos "},
      {"AUDIT_DEST_CMD_DESC","Especificar Destino de Archivo de Auditor\u00EDa de Base de Datos "},
      {"UPGRADE_FILE_NOT_VALID", "El archivo de configuraci\u00F3n de actualizaci\u00F3n `{0}` no es un archivo XML v\u00E1lido."},
      {"ARCHIVE_LOG_MODE_DESC","Desactive el archivado y el registro de flashback durante la actualizaci\u00F3n."},
      {"TURN_OFF_USER_TABLESPACES_DESC","Cambie la lectura de los tablespaces de usuario s\u00F3lo durante la actualizaci\u00F3n."},
      {"GATHERING_STATISTICS_DESC", "Recopilando estad\u00EDsticas antes de actualizar la base de datos."},
      {"DB_NOT_OPEN", "Fallo del Asistente de Actualizaci\u00F3n al activar la base de datos {0} desde el directorio ra\u00EDz de Oracle {1}."},
      {"DBCONSOLE_STOP_FAILED", "Fallo del Asistente de Actualizaci\u00F3n al desactivar la consola de base de datos de Enterprise Manager. Pare el proceso de " +
                                "la consola de base de datos de esta base de datos y haga clic en CONTINUAR."},
      {"STOP_DBCONSOLE_WARNING_OPS", "Fallo del Asistente de Actualizaci\u00F3n al desactivar la consola de base de datos de " +
                                     "Enterprise Manager. Pare todos los procesos de la consola de base de datos " +
                                     "incluidos los de los nodos remotos de esta base de datos de cluster y " +
                                     "haga clic en CONTINUAR."
      },
      {"STOP_DBCONSOLE_WARNING_OPS_NT", "Verifique que se han parado todos los servicios de la consola de base de datos " +
                                        "(OracleDBConsole<SID>) incluidos los de los nodos remotos de esta base de datos " +
                                        "de cluster y haga clic en CONTINUAR." },
      {"ORACLE_SERVICE_STOP_FAILED", "Fallo del Asistente de Actualizaci\u00F3n al desactivar el servicio de Oracle para esta base de datos. Pare OracleService{0} y haga clic en CONTINUAR."},
      {"ORACLE_ASM_SERVICE_STOP_FAILED", "Fallo del Asistente de Actualizaci\u00F3n al desactivar el servicio de Oracle ASM. Pare OracleASMService{0} y haga clic en CONTINUAR."},
      {"ORACLE_SERVICE_START_FAILED", "Fallo del Asistente de Actualizaci\u00F3n al activar el servicio de Oracle para esta base de datos. Inicie OracleService{0} y haga clic en CONTINUAR."},
      {"ORACLE_ASM_SERVICE_START_FAILED", "Fallo del Asistente de Actualizaci\u00F3n al activar el servicio de Oracle ASM. Inicie OracleASMService{0} y haga clic en CONTINUAR."},
      {"DB_USING_ASM_NOT_OPEN", "No se ha podido iniciar la instancia de ASM. Inicie la instancia de ASM y la base de datos " +
                                "seleccionada de forma manual para continuar con la actualizaci\u00F3n."},
      {"DEGREE_OF_PARALLELISM_DESC", "Especifique el n\u00FAmero de CPU que se van a utilizar para la recompilaci\u00F3n paralela"},
      {"UPGRADE_PARALLELISM_DESC", "Especifique el n\u00FAmero de CPU que se van a utilizar para la actualizaci\u00F3n paralela"},
      {"UPGRADE_ASM_DESC", "Actualizar ASM"},
      {"SYSAUX_DATAFILE_DESC_RAC", "Especifique la ruta de acceso completa del dispositivo raw para crear el tablespace SYSAUX."},
      {"SYSAUX_DATAFILE_DESC", "Especifique la ruta de acceso completa del archivo de datos para crear el tablespace SYSAUX."},
      {"SYSAUX_DF_SIZE_DESC", "Especifique el tama\u00F1o del archivo de datos para crear el tablespace SYSAUX {500M, 10G}."},
      {"SYSAUX_DF_SIZE_NEXT_DESC", "Especifique la siguiente extensi\u00F3n para el archivo de datos."},
      {"SYSAUX_DF_SIZE_MAX_DESC", "Especifique el tama\u00F1o m\u00E1ximo del archivo de datos."},
      {"SYSAUX_FILE_NOT_SPECIFIED","No se ha especificado el archivo para el tablespace SYSAUX."},
      {"COULD_NOT_PROCEED", "No se ha podido continuar con la actualizaci\u00F3n debido a errores.\nSolucione los errores " +
                            "y vuelva a reiniciar."
                            },
      {"COULD_NOT_CONNECT", "No se ha podido conectar a la base de datos con los par\u00E1metros OracleHome y OracleSid disponibles"},
      {"DATABASE_NOT_AVAILABLE", "Fallo del Asistente de Actualizaci\u00F3n al ejecutar consultas en la base de datos {0}. El directorio ra\u00EDz de Oracle {1} obtenido del archivo {2} se ha utilizado para conectar a la base de datos. La base de datos no se est\u00E1 ejecutando desde el directorio ra\u00EDz de Oracle {1} o no est\u00E1 en estado ABIERTA. Corrija el error y vuelva a ejecutar el Asistente de Actualizaci\u00F3n."},
      {"DATABASE_NOT_AVAILABLE_WINDOWS", "Fallo del Asistente de Actualizaci\u00F3n al ejecutar consultas en la base de datos {0}. El directorio ra\u00EDz de Oracle {1} obtenido del registro de Windows se ha utilizado para conectar a la base de datos. La base de datos no se est\u00E1 ejecutando desde el directorio ra\u00EDz de Oracle {1} o no est\u00E1 en estado ABIERTA. Corrija el error y vuelva a ejecutar el Asistente de Actualizaci\u00F3n."},
      { "RDBMS_UPGRADE_SCRIPT_NOT_PRESENT", "No se ha encontrado el script SQL de la actualizaci\u00F3n. Debido a este error, " +
                                    "no se puede actualizar la base de datos. " +
                                    "\nSolucione este problema y vuelva a reiniciar."
                                    },
      { "MIG_SID_ERROR", "No se ha podido realizar la configuraci\u00F3n de la instancia debido al error:\n "
      },
      { "MIGRATE_ASM_OH_ERROR", "Fallo al terminar la actualizaci\u00F3n de ASM: {0}"},
      { "USER_CHOICE", "\u00BFDesea continuar?"},
      { "UPGRADE_ASM_WITH_DATABASE", "DBUA ha detectado que la base de datos utiliza Gesti\u00F3n Autom\u00E1tica de Almacenamiento (ASM). " +
                                  "\u00BFDesea actualizar ASM junto con la base de datos?"
      },
      { "UPGRADE_ASM_WITH_DATABASE_NOT_RECMND", "Nota: " +
        "Si selecciona actualizar ASM (directorio ra\u00EDz de Oracle: {0}) junto " +
        "con la base de datos (directorio ra\u00EDz de Oracle: {1}), " +
        "ASM y la base de datos se ejecutar\u00E1n desde el mismo directorio ra\u00EDz de Oracle {2}, " +
        "pero no es una configuraci\u00F3n recomendada. " +
        "Oracle Corporation recomienda que actualice ASM en un directorio ra\u00EDz de Oracle distinto dedicado para ASM " +
        "mediante la opci\u00F3n Actualizar ASM de DBUA."
      },
      { "CSS_VERSION_INVALID", "Oracle Cluster Synchronization Service (CSS) se est\u00E1 ejecutando desde una versi\u00F3n anterior. Para " +
                               "actualizar la base de datos o ASM se necesita actualizar CSS a la \u00FAltima versi\u00F3n."
      },
      { "ASM_NOT_RUNNING", "DBUA no se ha podido conectar a la instancia de ASM. Inicie " +
                           "la instancia de ASM antes de continuar."
      },
      { "ASM_NOT_RUNNING_CONTINUE_UPGRADE", "DBUA ha detectado que la base de datos utiliza Gesti\u00F3n Autom\u00E1tica " +
                                            "de Almacenamiento (ASM). DBUA no se ha podido conectar a la instancia de ASM. " +
                                            "ASM no se actualizar\u00E1 en esta sesi\u00F3n. " +
                                            "\u00BFDesea continuar actualizando s\u00F3lo la base de datos?"
      },
      {"ASM_NOT_RUNNING_REMOTE", "No se ha podido iniciar la instancia de ASM en el nodo: {0}." +
        " Antes de continuar, vuelva a crear/configurar estas instancias."
      },
      {"ASM_NOT_RUNNING_REMOTE_CONTINUE_UPGRADE", "DBUA no se ha podido conectar a la instancia de ASM en el nodo: {0}. " +
                                                  "ASM no se actualizar\u00E1 en esta sesi\u00F3n." +
                                                  " \u00BFDesea continuar actualizando s\u00F3lo la base de datos?"
      },
       {"LOCAL_ASM_SI", "La instancia de ASM configurada en el nodo local es un ASM de instancia \u00FAnica. Para " +
                        "actualizar esta instancia, primero debe convertirla a RAC ASM."
       },
      { "DB_UPGRADE_LOCAL_ASM_RAC", "DBUA ha detectado que la base de datos utiliza " +
        "Gesti\u00F3n Autom\u00E1tica de Almacenamiento (ASM). La instancia de ASM " +
        "configurada en el nodo local es un RAC ASM. No se puede actualizar el RAC-ASM " +
        "con la base de datos de instancia \u00FAnica seleccionada. " +
        "\u00BFDesea continuar actualizando s\u00F3lo la base de datos?" +
        "\n\nNota: Oracle Corporation recomienda que actualice ASM primero " +
        "mediante la opci\u00F3n Actualizar ASM de DBUA." },
      { "DB_UPGRADE_ASM_NODES_SUPERSET", "DBUA ha detectado que la base de datos est\u00E1 " +
        "utilizando Gesti\u00F3n Autom\u00E1tica de Almacenamiento (ASM). " +
        "No se puede actualizar RAC-ASM en este cluster porque los " +
        "nodos en los que RAC ASM est\u00E1 configurado actualmente " +
        "incluyen nodos en los que no est\u00E1 configurada la " +
        "base de datos seleccionada. \u00BFDesea continuar actualizando " +
        "s\u00F3lo la base de datos?\n\nNota: Oracle Corporation recomienda que " +
        "actualice ASM primero mediante la opci\u00F3n Actualizar ASM de DBUA." },
      { "NO_LOCAL_ASM_PRESENT", "DBUA ha detectado que no hay ninguna instancia de ASM " +
        "configurada en el nodo local, pero existen otras instancias de RAC-ASM " +
        "creadas en uno o m\u00E1s nodo remotos seleccionados. Para actualizar ASM, " +
        "ejecute DBUA desde uno de los siguientes nodos en los que ASM ya est\u00E1 " +
        "configurado: {0}." },
      {"WELCOME_TO_10G_R2", "La presencia de este archivo indica que la base de datos " +
                            "se ha abierto con los nuevos binarios del directorio " +
                            "ra\u00EDz de Oracle."
      },
      {"ASM_VERSION_INVALID", "ASM del directorio " +
                              "ra\u00EDz de Oracle {0} ya tiene la \u00FAltima versi\u00F3n. No es necesario actualizarlo."
      },
      {"SHUTDOWN_DB_USING_ASM", "Es necesario reiniciar ASM como parte de la actualizaci\u00F3n. " +
       "A continuaci\u00F3n, se muestran las bases de datos que utilizan ASM. Es importante que cierre estas bases de datos " +
       "antes de continuar.\n\n{0}"
      },
      {"UPGRADE_INVALID_DB_BEFORE_ASM", "Las instancias de base de datos de directorios ra\u00EDz de Oracle 10.1.0.2 no " +
       "pueden utilizar instancias de ASM 10.2 y por tanto no pueden acceder a ning\u00FAn archivo de ASM. La versi\u00F3n del " +
       "software para cualquier instancia de base de datos que utilice este ASM se debe actualizar a 10.1.0.3 o " +
       "superior antes de actualizar este ASM."
      },
      {  "COMPONENT_SCRIPT_MISSING", "Los siguientes componentes no se pueden actualizar " +
                                      "porque faltan los archivos de comandos de actualizaci\u00F3n correspondientes: " },
      {  "OLS_NOT_LINKED_WHEN_DV_INSTALLED", "Esta base de datos tiene configurado Database Vault. Para " +
        "actualizar esta base de datos, es necesario que Oracle Label Security est\u00E9" +
        " activado en el nuevo directorio ra\u00EDz de Oracle. Active Label " +
        "Security en el nuevo directorio ra\u00EDz de Oracle y vuelva a ejecutar DBUA."
      },
      {"COMPONENT_TOBE_SKIPPED", "Si desea actualizar estos componentes, primero debe " +
                                 "instalarlos utilizando OUI y despu\u00E9s vuelva a ejecutar el " +
                                 "Asistente de Actualizaci\u00F3n."
                                },
      {"SQLPLUS_NOT_PRESENT", "SQLPLUS no est\u00E1 presente en el directorio ra\u00EDz \"{0}\". " +
                                "El asistente de actualizaci\u00F3n no puede continuar."
      },
      {"COMPONENT_TOBE_SKIPPED_NOTE", "Nota: Si contin\u00FAa, los componentes anteriores no se " +
                                       "considerar\u00E1n como parte del proceso de actualizaci\u00F3n."
      },
      {  "PRE_CHECK_FAILED_CANNOT_MIGRATE", "Oracle Corporation recomienda que se solucionen los siguientes problemas" +
                                            " en la base de datos \"{0}\" antes de iniciar la actualizaci\u00F3n de la misma:"
      },
      {"UPGRADE_CONFIRM", "\u00BFDesea continuar con la actualizaci\u00F3n?"},
      {"DIP_USER_PRESENT", "El nombre de usuario DIP entra en conflicto con el usuario de la base de datos necesario " +
                             "del mismo nombre. Para resolver el conflicto, borre el usuario, vuelva a crearlo con un nombre " +
                             "diferente y contin\u00FAe con la actualizaci\u00F3n. "},
      {  "CLUSTER_DATABASE", "El par\u00E1metro 'cluster_database' actualmente est\u00E1 definido en 'TRUE' y se debe definir en 'FALSE' antes de ejecutar la actualizaci\u00F3n."},
      {  "DBLINKS_WITH_PASSWORDS", "Los enlaces de base de datos tienen contrase\u00F1as. Estas contrase\u00F1as no ser\u00E1n v\u00E1lidas despu\u00E9s de la actualizaci\u00F3n. C\u00E1mbielas antes de la actualizaci\u00F3n."},
      {  "CDC_CHANGE_SOURCE", "Cambie el origen para CDC antes de la actualizaci\u00F3n. "},
      {"DESUPPORTED_CHARSET_AL24UTFFSS", "Ya no se soporta el juego de caracteres Unicode AL24UTFFSS. " +
       "Consulte Oracle Database Upgrade Guide para obtener m\u00E1s informaci\u00F3n para actualizar la base de datos existente."
      },
      {"NCHAR_TYPE_NOT_SUPP", "La base de datos utiliza un tipo NCHAR no v\u00E1lido. Los tipos de dato NCHAR (NCHAR, NVARCHAR2 y NCLOB) " +
                                "s\u00F3lo pueden utilizarse en la codificaci\u00F3n de juego de caracteres Unicode (UTF8 y AL16UTF16). " +
                                "Consulte Oracle Database Upgrade Guide para cambiar las columnas NCHAR de las tablas de usuario a uno de los tipos soportados."
      },
      { "WMSYS_REPLICATION_PRESENT", "wmsys.wm$replication_table existe en la base de datos. Borre el soporte de replicaci\u00F3n " +
                                 "antes actualizar a una versi\u00F3n m\u00E1s reciente. Ejecute el siguiente comando: EXECUTE " +
                                 "dbms_wm.DropReplicationSupport;" },
      { "CONNECT_ROLE_IN_USE", "Se han reducido los privilegios por defecto otorgados al rol de conexi\u00F3n por motivos de seguridad." +
           " Como resultado, los usuarios a los que se hab\u00EDa otorgado el rol de conexi\u00F3n s\u00F3lo tendr\u00E1n el " +
           "privilegio \"CREATE SESSION\" despu\u00E9s de la actualizaci\u00F3n. Si desea garantizar que los usuarios no pierdan ning\u00FAn " +
           "privilegio que se les otorg\u00F3 anteriormente mediante el rol de conexi\u00F3n, tendr\u00E1 que " +
           "otorg\u00E1rselos manualmente despu\u00E9s de la actualizaci\u00F3n" },
      { "INVALID_OBJECTS_EXIST", "El Asistente de Actualizaci\u00F3n ha identificado algunos objetos " +
           "NO V\u00C1LIDOS en la base de datos. Anote estos objetos para compararlos con la lista de" +
           " objetos no v\u00E1lidos al final del proceso de actualizaci\u00F3n."},
      {  "SSL_USERS_EXIST", "La base de datos contiene usuarios autenticados globalmente. Consulte" +
           " Oracle Database Upgrade Guide para actualizar usuarios de SSL." },
      {  "WITH_TIME_ZONES_EXIST", "La base de datos contiene tipos de dato TIMESTAMP WITH TIME ZONE " +
           "que est\u00E1n afectados por informaci\u00F3n de zona horaria actualizada. " +
           "Consulte Upgrade Guide para identificar las columnas afectadas antes " +
           "de actualizar la base de datos."},
      {  "STALE_STATISTICS", "La base de datos contiene estad\u00EDsticas del optimizador anticuadas. Consulte Upgrade Guide para obtener instrucciones sobre la actualizaci\u00F3n de estad\u00EDsticas antes de actualizar la base de datos." },
      {  "INVALID_LOG_ARCHIVE_FORMAT", "El par\u00E1metro de inicializaci\u00F3n log_archive_format debe contener %s, %t y %r. Su configuraci\u00F3n actual es \"{0}\". El Asistente de Actualizaci\u00F3n de Bases de Datos actualizar\u00E1 este par\u00E1metro al valor por defecto de la base de datos. Este valor se puede personalizar despu\u00E9s de la actualizaci\u00F3n." },
      {  "ULTRASEARCH_DATA", "Ultra Search no est\u00E1 soportado en 12.1. y se eliminar\u00E1 autom\u00E1ticamente durante la actualizaci\u00F3n. Si necesita conservar los datos de Ultra Search realice una copia de seguridad en fr\u00EDo manual antes de la actualizaci\u00F3n."},
      {  "VERSION_MISMATCH", "La versi\u00F3n de la instancia no coincide con la versi\u00F3n del diccionario, lo que es posible si la base de datos no tiene parches de la versi\u00F3n. Para resolver este conflicto, ejecute catpatch.sql desde el directorio OracleHome/rdbms/admin/ antes de iniciar el proceso de actualizaci\u00F3n."},
      {  "OCM_USER_PRESENT", "El usuario \"ORACLE_OCM\" est\u00E1 presente en la base de datos. Se trata de una cuenta interna utilizada por Oracle Configuration Manager. Oracle recomienda borrar este usuario antes de actualizar la base de datos."},
      {  "INVALID_WARNING_ID", "Fallo del Asistente de Actualizaci\u00F3n al identificar algunas comprobaciones anteriores a la actualizaci\u00F3n. Ejecute utlu121i.sql desde el directorio 12c OracleHome/rdbms/admin antes de iniciar el proceso de actualizaci\u00F3n, para identificar estas comprobaciones."},
      {  "PERCENT_PROGRESS", "{0} terminado \n" },
      { "EM_PRESENT", "El repositorio de Enterprise Manager Database Control existe en la base de datos. La instalaci\u00F3n de una versi\u00F3n anterior de Enterprise Manager Database Control no est\u00E1 soportada. Consulte Upgrade Guide para obtener instrucciones sobre c\u00F3mo guardar datos de Enterprise Manager antes de la actualizaci\u00F3n." },
      {  "NACL_OBJECTS_EXIST", "La base de datos contiene esquemas con objetos dependientes de paquetes de red. Consulte Oracle Database Upgrade Guide para obtener instrucciones sobre la configuraci\u00F3n de ACL de red."},
      {  "PURGE_RECYCLEBIN", "La papelera de reciclaje contiene objetos. Es necesario que la papelera de reciclaje est\u00E9 vac\u00EDa antes de actualizar la base de datos. Ejecute el comando \"PURGE DBA_RECYCLEBIN\" utilizando SQLPLUS antes de continuar con la actualizaci\u00F3n."},
      {  "REMOVE_DMSYS", "El esquema DMSYS existe en la base de datos. Antes de realizar una actualizaci\u00F3n, Oracle recomienda eliminar de la base de datos el esquema DMSYS y sus objetos asociados. Consulte Oracle Data Mining Administration Guide para obtener instrucciones sobre c\u00F3mo realizar esta tarea."},
      {  "DBMS_LDAP_DEPENDENCIES_EXIST", "La base de datos contiene esquemas con objetos dependientes del paquete DBMS_LDAP. Consulte Oracle Database Upgrade Guide para obtener instrucciones sobre la configuraci\u00F3n de ACL de red."},
      {  "EM_STOP_FAILED", "No se ha podido parar Enterprise Manager Database Control."},
      {  "DATABASE_NOT_OPEN", "La base de datos no est\u00E1 abierta. Reinicie la base de datos en modo abierto y vuelva a intentarlo."},
      {  "DATABASE_NOT_MOUNT", "La base de datos no est\u00E1 abierta en modo de montaje. Reinicie la base de datos en modo de montaje y vuelva a intentarlo."},
      {  "DATABASE_READ_ONLY", "La base de datos se ha abierto en modo de solo lectura. Compruebe que su base de datos se puede volver a abrir en modo lectura/escritura antes de realizar la actualizaci\u00F3n real. \u00BFDesea continuar?" },
      {  "OLD_TIME_ZONES_EXIST", "La base de datos utiliza una versi\u00F3n antigua del archivo de zona horaria. Despu\u00E9s de la actualizaci\u00F3n, aplique un parche a la versi\u00F3n de archivo de zona horaria con el paquete DBMS_DST para registrar la versi\u00F3n m\u00E1s reciente del archivo de zona horaria."},
      {  "NEW_TIME_ZONES_EXIST", "La base de datos utiliza una versi\u00F3n de archivo de zona horaria m\u00E1s reciente que la del directorio ra\u00EDz de Oracle 12c versi\u00F3n 1 (12.1). Aplique un parche a la versi\u00F3n de archivo de zona horaria del directorio ra\u00EDz de Oracle 12c versi\u00F3n 1 (12.1) para que coincida con la versi\u00F3n de la base de datos que se est\u00E1 actualizando. La actualizaci\u00F3n se abortar\u00E1 si no se aplica el parche al directorio ra\u00EDz de Oracle 12c versi\u00F3n 1 (12.1)."},
      {  "REFRESHES_EXIST", "Hay refrescamientos de vista materializada en curso. Aseg\u00FArese de que se terminan todos los refrescamientos de vista materializada antes de actualizar."},
      {  "FILES_NEED_RECOVERY", "Hay archivos que necesitan recuperaci\u00F3n de medio f\u00EDsico. Aseg\u00FArese de que ning\u00FAn archivo necesita recuperaci\u00F3n de medio f\u00EDsico antes de actualizar."},
      {  "FILES_BACKUP_MODE", "Hay archivos en modo de copia de seguridad. Aseg\u00FArese de que no hay ning\u00FAn archivo en modo de copia de seguridad antes de actualizar."},
      {  "2PC_TXN_EXIST", "Hay transacciones distribuidas no resueltas pendientes. Resuelva las transacciones distribuidas pendientes antes de actualizar."},
      {  "SYNC_STANDBY_DB", "Sincronice la base de datos en espera antes de actualizar."},
      { "APEX_UPGRADE_MSG", "Oracle Application Express (APEX) se puede cambiar de versi\u00F3n manualmente antes de cambiar de versi\u00F3n la base de datos." },
      { "NO_PERMISSION_ORADIM", "El usuario no tiene permiso para modificar servicios de Windows en el nodo {0}." },
      { "NO_PERMISSION_ORATAB", "El usuario no tiene permiso para modificar el archivo Oratab en el nodo {0}." },
      { "ENV_CHECKING_FAILED",  "Fallo de las siguientes comprobaciones de requisitos:\n{0}\n\n" +
           "Debe cumplir estos requisitos antes de continuar con la actualizaci\u00F3n. \u00BFDesea continuar?" },
      { "POST_MIG_PFILE_ERROR", "Error al crear el archivo de par\u00E1metros de inicializaci\u00F3n (pfile).\n " },
      { "OCR_CONFIG_LOAD_FAILURE", "Fallo al cargar la configuraci\u00F3n OCR para la base de datos {0}"},
      { "RAC_DB_START_ERROR", "Fallo al iniciar la base de datos {0}:\n{1}"},
      { "MUTIPLE_SPFILES_USED_1", "La base de datos {0} utiliza m\u00E1s de un SPFile, tal como se muestra a continuaci\u00F3n. " +
        "Se recomienda configurar todas las instancias para que utilicen s\u00F3lo un SPFile en una ubicaci\u00F3n compartida antes de continuar.\n{1}"},
      { "MUTIPLE_SPFILES_USED_2", "La base de datos {0} utiliza m\u00E1s de un SPFile ({1}). " +
        "Se recomienda configurar todas las instancias para que utilicen s\u00F3lo un SPFile en una ubicaci\u00F3n compartida antes de continuar. \n "},
      { "LOCAL_SPFILE_USED", "La base de datos {0} utiliza un SPFile local ({1}). " +
        "Se recomienda configurar el SPFile en una ubicaci\u00F3n compartida antes de continuar. \n "},
      { "FAIL_START_RAC_UPGRADE", "Fallo al iniciar la base de datos RAC exclusivamente en modo UPGRADE. " +
                                  "Se ha producido el siguiente error:\n"
                                },
      {"ERROR_VALIDATE_LISTENER", "Fallo al recuperar los recursos del listener de red necesarios para la " +
       "configuraci\u00F3n de extensiones de alta disponibilidad de " +
       "Real Application Clusters en el nodo \"{0}\". " +
       "Ejecute NETCA primero para crear los recursos del listener de red necesarios."
      },
      { "RAC_VERSION_NOT_SUPPORTED", "La base de datos RAC tiene la versi\u00F3n {0}, que NO est\u00E1 soportada por DBUA."},
      { "RAC_OH_MISMATCH", "El directorio ra\u00EDz de Oracle configurado en OCR ({0}) no coincide " +
         "con el del archivo Oratab ({1}) para la base de datos RAC {2}. " +
         "Debe resolver este problema antes de continuar."
      },
      {"RUN_NETCA_PROMPT", "\n\nO bien, \u00BFdesea que DBUA ejecute NETCA para migrar los listeners por defecto " +
       "(LISTENER_<NODO>) al nuevo directorio ra\u00EDz de Oracle? " +
       "\n\nNota: \n1. La migraci\u00F3n asegurar\u00E1 un \u00FAnico nodeapp para los " +
       "listeners. \n2. Durante la migraci\u00F3n, los listeners no estar\u00E1n disponibles " +
       "temporalmente."
      },
      {"MIGRATE_LISTENER_TITLE", "Migrando Listeners..."},
      {"MIGRATE_LISTENER_TEXT", "\n\nEspere a que NETCA migre los listeners..."},
      {"MIGRATE_LISTENER_FAIL", "Fallo de NETCA con el siguiente mensaje: "},
      {"RESTORE_SID_FAIL", "No se ha podido restaurar el servicio de base de datos debido al error:\n "},
      {"RESTORE_SID_COMMAND", "Una de las aplicaciones (p. ej., Panel de Servicios, Editor de Registro o Monitor de Rendimiento) " +
                               "puede estar abierta. Para solucionar este problema, reinicie la computadora y vuelva a crear de forma " +
                               "manual el servicio de la base de datos Oracle con la utilidad ORADIM. Los comandos que se muestran " +
                               "a continuaci\u00F3n se pueden utilizar como referencia:\n  "},
      {"SYS_DBA_USER_USAGE", "nombre de usuario con privilegios SYSDBA"},
      {"SYS_DBA_PSWD_USAGE", "contrase\u00F1a del usuario sysDBAUserName"},
      {"RESTORE_REM_MESSG", "-- Ejecute este script para restaurar la instancia de base de datos Oracle {0} "},
      {"RESTORE_ECHO_MESSG1", "-- Desactivando la base de datos desde el nuevo directorio ra\u00EDz de Oracle "},
      {"RESTORE_ECHO_MESSG2", "-- Activando la base de datos desde el directorio ra\u00EDz de Oracle de origen "},
      {"RESTORE_ECHO_MESSG3", "-- Copiando archivos de datos...."},
      {"RAC_INPLACE_NOT_SUPPORTED", "La actualizaci\u00F3n en el lugar no est\u00E1 soportada para la base de datos de cluster. "},
      {"SELECT_A_DATABASE_MSG", "Seleccione una base de datos de la lista de bases de datos disponibles."},
      {"INVALID_VALUE_FOR_COMMAND", "\"{0}\" no es un valor v\u00E1lido para la opci\u00F3n \"{1}\"."},
      {"COULD_NOT_CONNECT_RERUN","\nDBUA cree que \u00E9sta es una operaci\u00F3n de reejecuci\u00F3n e intenta conectarse a la base de datos " +
           "con el directorio ra\u00EDz de Oracle {0}. Si cree que \u00E9sta no es una operaci\u00F3n de reejecuci\u00F3n, elimine el archivo " +
           "siguiente y vuelva a llamar a DBUA.\n {1} " },
      {"INVALID_OBFUSCATED_PASSWORDS","Contrase\u00F1as ofuscadas no v\u00E1lidas."},
      {"RESTORE_RAC_RM_ORATAB_ENT_MSG", "Elimine la entrada [ {0}:{1}:N ] del archivo [ {2} ] del " +
       "nodo [ {3} ]." },
      {"RESTORE_RAC_ADD_ORATAB_ENT_MSG", "Agregue la entrada [ {0}:{1}:N ] al archivo [ {2} ] del nodo [ {3} ]." },
      {"RESTORE_RAC_SHUTDOWN_DB_MSG", "-- Cerrando la base de datos desde el nuevo directorio ra\u00EDz de Oracle..." },
      {"RESTORE_RAC_ENABLE_DB_MSG", "-- Activar la base de datos desde el antiguo directorio ra\u00EDz de Oracle..." },
      {"RESTORE_RAC_START_DB_MSG", "-- Iniciando la base de datos desde el antiguo directorio ra\u00EDz de Oracle..." },
      {"RESTORE_RAC_MODIFY_CRS_MSG", "-- Cambiando los nuevos recursos de CRS de base de datos por los antiguos..." },
      {"RESTORE_RAC_DEL_CRS_MSG", "-- Suprimiendo los nuevos recursos de CRS de base de datos..." },
      {"RESTORE_RAC_DWGD_CRS_MSG", "-- Bajando el nivel de los recursos de CRS de base de datos..." },
      {"RESTORE_HA_DEL_CRS_MSG", "-- Suprimiendo los nuevos recursos de HA de base de datos..." },
      {"RESTORE_HA_DWGD_CRS_MSG", "-- Bajando el nivel de los recursos de HA de base de datos..." },
      {"RESTORE_RAC_ADD_CRS_MSG", "-- Agregando los antiguos recursos de CRS de base de datos..." },
      {"RESTORE_RAC_ADD_OCR_MSG", "-- Agregando la antigua base de datos a OCR..." },
      {"CHANGE_RSC_NAME_MSG", "DBUA no detecta ning\u00FAn recurso de CRS existente con nombre_\u00FAnico_base_datos ({0}) " +
       "para la base de datos de cluster. Sin embargo, existe un recurso de base de datos " +
       "de cluster con nombre_base_datos ({1}). El nombre_\u00FAnico_base_datos se debe " +
       "utilizar para asignar un nombre al recurso de base de datos de cluster. " +
       "\u00BFDesea que DBUA suprima el recurso de nombre_basedatos y vuelva a crear " +
       "uno mediante el nombre_\u00FAnico_base_datos para la base de datos? "
      },
      {"UNABLE_STOP_DB_TO_DEL", "No se ha podido parar la base de datos para la supresi\u00F3n."},
      {"LOCAL_RAC_SID_USAGE", "SID local de la base de datos de cluster si \u00E9sta no est\u00E1 registrada en OCR"},
      {"RAC_SINGLE_UPGRADE_PROPMPT", "La base de datos \"{0}\" no tiene la configuraci\u00F3n de cluster y no aparece " +
       "en el registro de nodos de cluster remotos. \u00BFDesea que el " +
       "Asistente de Actualizaci\u00F3n de Bases de Datos la actualice como " +
       "una base de datos de instancia \u00FAnica?\n" +
       "\nHaga clic en S\u00ED para actualizarla como una base de datos de instancia " +
       "\u00FAnica. Haga clic en No para actualizarla como una base de datos de cluster."
      },
      {"UPGRADE_AS_SINGLE_DB_MSG", "DBUA realiza por defecto la actualizaci\u00F3n como base de datos de instancia \u00FAnica."},
      {"INSUFFICIENT_UPGRADE_SPACE", "No hay suficiente espacio libre en el disco para realizar la actualizaci\u00F3n." +
       " Necesita al menos {0} MB para terminar la actualizaci\u00F3n correctamente. " +
       "Proporcione el espacio libre necesario."
      },
      {"RESTORE_ERROR_FILE", "Error al restaurar la base de datos. Compruebe el archivo de errores \"{0}\" para obtener detalles."},
      {"ORA_BASE_DOES_NOT_EXIST", "El directorio base de Oracle no existe o no se puede escribir. " +
                                "Cree el directorio de modo que se pueda escribir para continuar."
                                },
      {"DIAG_DEST_DOES_NOT_EXIST", "El directorio de destino de diagn\u00F3stico no existe o no se puede escribir. " +
                              "Cree el directorio de modo que se pueda escribir para continuar."
      },
      {"ORA_BASE_IS_NOT_WRITABLE", "El directorio base de Oracle no existe o no se puede escribir en todos los nodos. " +
                                   "Cree el directorio de modo que se pueda escribir en todos los nodos para continuar."
      },
      {"DIAG_DEST_IS_NOT_WRITABLE", "El directorio de destino de diagn\u00F3stico no existe o no se puede escribir " +
                                  "en todos los nodos. Cree el directorio de modo que se pueda escribir en todos los " +
                                  "nodos para continuar."
      },
      {"NODES_CHK_OBASE_ADR", "No se puede obtener la lista de nodos de la base de datos para comprobar el directorio " +
                             "base de Oracle y el directorio de destino de diagn\u00F3stico."
      },
      {"RENAME_DATABASE_DESC","Cambiar Nombre de Identificador de Sistema y Base de Datos"},
      {"NEW_GLOBAL_DB_NAME_DESC","Especificar Nuevo Nombre de Base de Datos Global"},
      {"NEW_SID_DESC","Especificar Nuevo Identificador de Sistema"},
      {"GENERATE_MAP_FILE_DESC","Generar s\u00F3lo archivo de asignaci\u00F3n de base de datos en la ubicaci\u00F3n " +
                                 "de log y salir de DBUA a continuaci\u00F3n"},
      {"USE_ASM_DESC","Especificar si la Base de Datos Est\u00E1 Utilizando la Gesti\u00F3n Autom\u00E1tica de Almacenamiento"},
      {"COMMON_FILE_LOCATION_DESC", "Especificar Ubicaci\u00F3n Com\u00FAn para Almacenar Archivos de Base de Datos"},
      {"OMF_FILE_LOCATION_DESC","Especificar \u00C1rea de Base de Datos para Oracle Managed Files"},
      {"MAP_FILE_LOCATION_DESC","Especificar Nombre Completo de Archivo de Asignaci\u00F3n para Asignar Archivos de Base de Datos"},
      {"NEW_RECOVERY_AREA_DESC","Especificar \u00C1rea de Recuperaci\u00F3n para Base de Datos Movida"},
      {"NEW_RECOVERY_AREA_SIZE_DESC","Especificar Tama\u00F1o de \u00C1rea de Recuperaci\u00F3n (MB) para Base de Datos Movida"},
      {"APEX_ADMIN_PASSWORD_DESC", "Especificar Contrase\u00F1a para Administrador de Application Express"},
      {"INVALID_PATH_NAME", "El valor especificado {0} no es v\u00E1lido."},
      {"NO_WRITE_PERMISSION", "El usuario no tiene permiso para escribir en el directorio o archivo especificado {0}."},
      {"NO_READ_PERMISSION", "El usuario no tiene permiso para leer el archivo especificado {0}."},
      {"DISKGROUP_NOT_EXIST", "El grupo de discos especificado {0} no existe."},
      { "LISTENER_NOT_RUNNING",
       "La configuraci\u00F3n de la base de datos con Enterprise Manager necesita al menos un listener para ejecutarse. Actualmente no hay ning\u00FAn listener en ejecuci\u00F3n.\n" +
       "\u00BFDesea que DBUA inicie un listener y contin\u00FAe con la actualizaci\u00F3n y la configuraci\u00F3n de la base de datos?"
      },
      { "LISTENER_NOT_RUNNING_HA",
       "La configuraci\u00F3n de la base de datos con Enterprise Manager necesita al menos un listener para ejecutarse. Actualmente no hay ning\u00FAn listener en ejecuci\u00F3n.\n" +
       "Ejecute NETCA desde el directorio ra\u00EDz de infraestructura de grid para crear un listener por defecto y reinicie DBUA."
      },
      {"MAPFILE_INVALID", "No se puede asignar el archivo de asignaci\u00F3n especificado. El archivo de asignaci\u00F3n " +
                          "debe corresponder a la base de datos que se va a actualizar y tener el mismo formato " +
                          "generado por DBUA."
      },
      { "RECOVERY_AREA_NEEDED_FOR_BACKUP", "Para activar las copias de seguridad diarias autom\u00E1ticas de la base de datos, debe especificar un \u00E1rea de recuperaci\u00F3n r\u00E1pida."},
      { "SPACE_FOR_UPGRADE", "Se ha escrito un informe detallado del an\u00E1lisis de espacio en el archivo:\n{0}\n"},
      { "SPACE_FOR_UPGRADE_SUMM", "A continuaci\u00F3n, se muestra un resumen del uso de espacio:"},
      { "SPACE_FOR_UPGRADE_REQD", "A continuaci\u00F3n, se muestra el resumen del uso de espacio en disco:"},
      { "SPACE_USAGE_MSG_FOR_PATH", "\tMotivo del uso de espacio: \"{0}\"\n\tDirectorio: \"{1}\"\n" +
                                       "\tEspacio necesario: {2} MB\n\n"},
      { "SPACE_USAGE_MSG_FOR_DISK", "\tPunto de montaje: \"{0}\"\n" +
                                       "\tEspacio necesario: {1} MB\n\tEspacio libre: {2} MB\n\n"},
      { "SPACE_BACKUP_REASON", "Ubicaci\u00F3n de la copia de seguridad"},
      { "SPACE_UPGRADE_REASON", "Espacio de archivo de datos para la actualizaci\u00F3n"},
      { "SPACE_SYSAUX_REASON", "Ubicaci\u00F3n del archivo de datos Sysaux"},
      { "SPACE_LOGFILE_REASON", "Ubicaci\u00F3n del archivo log"},
      { "DV_ENABLED_ERROR", "La opci\u00F3n Database Vault est\u00E1 activada en el directorio ra\u00EDz de Oracle: " +
                             "\"{0}\". Esta opci\u00F3n se tiene que desactivar antes de la actualizaci\u00F3n."},
      { "OLS_DISABLED_ERROR", "Su base de datos cuenta con Oracle Label Security, pero la opci\u00F3n Oracle Label " +
                               "Security no est\u00E1 activada en el nuevo directorio ra\u00EDz de Oracle. Es necesario " +
                               "que vuelva a enlazar el binario de Oracle con la opci\u00F3n Oracle Label Security, de lo " +
                               "contrario se omitir\u00E1 el componente de Oracle Label Security durante la " +
                               "actualizaci\u00F3n."},
      { "SCAN_CONNECT_WARNING", "Despu\u00E9s de actualizar el par\u00E1metro remote_listener de la base de datos, " +
                                "estar\u00E1 configurada s\u00F3lo con el listener de SCAN. Aseg\u00FArese de que " +
                                "todas sus conexiones cliente utilizan el listener de SCAN."},
      { "UNDOTBS2_SPACE", "Puede que el espacio en el tablespace UNDOTBS2 ( {0} bytes ) no sea suficiente para realizar " +
                           "la actualizaci\u00F3n. Se recomienda aumentar el espacio de los tablespaces UNDOTBS antes " +
                           "de llamar a DBUA. \u00BFDesea continuar?"},
        { "BACKUP_RUNNING", "La copia de seguridad de la base de datos actual se est\u00E1 ejecutando, " +
                            "actualice la base de datos una vez realizada la copia de seguridad. " +
                            "\u00BFDesea continuar?"},
        {"AUTOEXTEND_FILES_DESC", "Ampl\u00ede autom\u00E1ticamente los archivos de base de datos durante la actualizaci\u00F3n. Los archivos de datos se revertir\u00E1n a sus valores de ampliaci\u00F3n autom\u00E1tica despu\u00E9s de la actualizaci\u00F3n."},
        {"IGNORED_WARNING_HINT", "Antes de realizar la actualizaci\u00F3n real, se agregar\u00E1n todas las " +
         "advertencias ignoradas al informe de resumen anterior a la actualizaci\u00F3n que se generar\u00E1 en \"{0}\"." },
        {"NO_TBDB_IN_OCR", "La base de datos {0} no est\u00E1 registrada como recurso gestionado en la infraestructura de grid de Oracle." },
      {"SCAN_LSNR_NOT_COFG_RUN", "El listener de SCAN no est\u00E1 configurado o no se est\u00E1 ejecutando en el directorio " +
       "ra\u00EDz de infraestructura de grid de Oracle." },
        {"RUN_ON_LOCAL_NODE","No existe ninguna instancia de base de datos en el nodo local. Para actualizar la base de datos, ejecute dbua desde un nodo en el que se est\u00E9 ejecutando la instancia de base de datos."},
        {"RUN_ON_LOCAL_NODE_MIGRATE","No existe ninguna instancia de base de datos en el nodo local. Para migrar la base de datos, ejecute dbua desde un nodo en el que se est\u00E9 ejecutando la instancia de base de datos."},
      {"ORACLE_USER_ERROR1","Ejecute DBUA como propietario del nuevo directorio ra\u00EDz de Oracle."},
      {"ORACLE_USER_ERROR2","La actualizaci\u00F3n en un directorio ra\u00EDz de Oracle que pertenece a diferentes usuarios no est\u00E1 soportada para la base de datos registrada en la infraestructura de grid."},
      {"ORACLE_USER_ERROR3","Aseg\u00FArese de que tiene privilegios SYSDBA y los permisos de archivo necesarios para la base de datos. \u00BFDesea continuar?"},
        {"ORACLE_USER_ERROR4","La migraci\u00F3n en un directorio ra\u00EDz de Oracle que pertenece a diferentes usuarios no est\u00E1 soportada para la base de datos registrada en la infraestructura de grid."},
        { "KEEP_HIDDEN_PARAMS_USAGE","Mantener los par\u00E1metros ocultos especificados durante la actualizaci\u00F3n de la base de datos" },
        { "KEEP_DEPRECATED_PARAMS_USAGE","Mantener los par\u00E1metros en desuso durante la actualizaci\u00F3n de la base de datos" },
        {"MOVEDATABASE_USAGE","Mueva la base de datos desde distintos directorios ra\u00EDz de Oracle de la misma versi\u00F3n"},
        {"RECREATE_DB_RSC_ERR","Error al volver a crear el recurso de base de datos: {0}"},
        { "SERVICE_USER_PASSWORD_PROMPT","Introducir Contrase\u00F1a de Usuario del Directorio Ra\u00EDz de Oracle: "},
        { "DB_MOVE_OPERATION_NAME", "Moviendo base de datos Oracle " },
        { "DB_MOVE_OPERATION_MESSAGE", "Moviendo la base de datos \"{0}\" de la versi\u00f3n de Oracle \"{1}\" (\"{2}\") a la versi\u00f3n de Oracle \"{3}\" (\"{4}\")." },
        {"CREATE_GRP_FAILURE","Fallo en la creaci\u00F3n del punto de restauraci\u00F3n garantizado."},
        {"GENERATE_GRP_RESTORE_FAILURE","Fallo en la generaci\u00F3n del script de restauraci\u00F3n para un punto de restauraci\u00F3n garantizado existente"},
        {"CREATEGRP_EXISTINGGRP_MUTUAL_EXCLUSIVE", "No se puede definir creaetGRP y useGRP"},
        {"CREATE_GRP_USAGE", "Para crear un punto de restauraci\u00F3n garantizado cuando la base de datos est\u00E1 en archive log y modo de flashback"},
        {"EXISTING_GRP_USAGE", "Para restaurar la base de datos mediante un punto de restauraci\u00F3n garantizado especificado"},
        {"SELECT_LISTENERS_USAGE","Para registrar la base de datos con listeners existentes, especifique los listeners separados por una coma listenerName:Oracle Home. Los listeners de una versi\u00F3n anterior ser\u00E1n migrados a otra m\u00E1s reciente. Al especificar los listeners lsnrName1,lsnrName2, DBUA busca listeners espec\u00EDficos del directorio ra\u00EDz de GI (si se ha configurado), la p\u00E1gina inicial de destino y el directorio ra\u00EDz de origen."},
        {"CREATE_LISTENER_USAGE","Para crear un listener en una versi\u00F3n m\u00E1s reciente del directorio ra\u00EDz de Oracle, especifique listenrName:lsnrPort"},
      {"GENERATE_EXISTING_BACKUP_RESTORE_FAILURE", "Fallo en la generaci\u00F3n del script de restauraci\u00F3n para una copia de seguridad RMAN existente"},
      {"USE_EXISTING_BACKUP_USAGE","Para restaurar una base de datos mediante una copia de seguridad RMAN existente"},
      {"REMOVE_WELCOME_RESTORE_MSG","Eliminando archivo {0}"},
      {"SILENT_START_LINE_DATABASE","Actualizando la base de datos dbName=\"{0}\""},
      {"LOGGING_DIRECTORY_MISSING","El directorio de log no existe."},
      {"LOG_DIR_NOT_EXIST_OR_NOT_WRITABLE","El directorio \"{0}\" no existe o no se puede escribir en \u00E9l"},
      {"LOG_DIR_NOT_DIRECTORY","\"{0}\" no es un directorio"},
      {"LOG_DIR_NOT_WRITABLE","No se puede escribir en \"{0}\""},
      {"SILENT_START_LINE", "Actualizando la base de datos dbName=\"{0}\" sid=\"{1}\""},
      {"SERVICE_USER_PASSWORD_USAGE","Contrase\u00F1a de Usuario del Directorio Ra\u00EDz de Oracle"},
      {"MOVE_OPERATION_NAME", "Movimiento de Base de Datos Oracle"},
      { "EM_CONFIGURATION_USAGE", "DBEXPRESS|CENTRAL|BOTH|NONE"},
        { "DBSNMP_PASSWORD_USAGE","contrase\u00F1a de usuario DBSNMP" },
        { "OMS_HOST_USAGE","Nombre de host del servidor de gesti\u00F3n de EM" },
        { "OMS_PORT_USAGE","N\u00FAmero de puerto del servidor de gesti\u00F3n de EM" },
        { "OMS_USER_NAME_USAGE","Nombre de usuario del administrador de EM para agregar o modificar destinos" },
        { "OMS_PASSWORD_USAGE","Contrase\u00F1a de usuario del administrador de EM" },
        { "IGNORE_SCRIPT_ERROR_USAGE","Especifique este indicador para ignorar los errores de ORA en los scripts personalizados" },
        {"RECOMPILE_UTLPRP_MANUAL", "La recompilaci\u00F3n de los objetos no v\u00E1lidos ha fallado. Para continuar con la actualizaci\u00F3n, ignore este error. La recompilaci\u00F3n de objetos no v\u00E1lidos se puede realizar manualmente ejecutando rdbms/admin/utlprp.sql despu\u00E9s de la ejecuci\u00F3n de DBUA."},
        {"CDB_ROOT_OR_PDB_SEED_UPGRADE_FAILURE", "Fallo en la operaci\u00F3n de actualizaci\u00F3n del elemento inicial de la PDB o ra\u00EDz de CDB. "},
        {"START_SERVICE_FAILED","Fallo al iniciar los servicios de la base de datos {1}. C\u00F3digo de retorno {0} "}
      };
  }

}
